/*
 * Reads and writes the user through CacheUtil, one whole UserLoginInfo at a time, and keeps the
 * other values in its own preferences file. Every getter turns a missing value into an empty
 * string or 0. Gold, coins and WeChat are stored under keys that carry the user id, so different
 * accounts on one device stay apart. User type, login type, password and sex are stored without
 * the id.
 */
package common.app.core.user

import android.content.Context
import appcontext.AppContextHolder
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.LoginResponse
import com.pa.news.bean.Profile
import com.pa.news.bean.UserLoginInfo

/**
 * The logged-in user as the older version's screens see it: the app's own login and user (CacheUtil),
 * and beside them what only the older version keeps (gold, coins, user and login type, bindings).
 */
object UserSession {
    private val prefs get() = AppContextHolder.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE)
    /**
     * This is read fresh on each access; with no cached user, an empty UserLoginInfo() is used.
     */
    private val user get() = CacheUtil.getUser() ?: UserLoginInfo()

    /**
     * Each change reads the user, changes a copy and writes the whole user back; setPhone, for
     * example, copies the user with the new phone and hands it to CacheUtil.setUser.
     */
    private fun update(change: UserLoginInfo.() -> UserLoginInfo) = CacheUtil.setUser(user.change())

    /**
     * The nested copy lets a profile change keep the rest of the user.
     */
    private fun updateProfile(change: Profile.() -> Profile) = update { copy(profile = profile.change()) }

    /**
     * Login state and token live in CacheUtil, not in this object's preferences.
     */
    @JvmStatic fun isLoggedIn(): Boolean = CacheUtil.isLogin()

    @JvmStatic fun getToken(): String = CacheUtil.getToken()

    /** Keeps [token] as the session of a login. */
    @JvmStatic fun setToken(token: String?) = CacheUtil.setIsLogin(true, LoginResponse(token ?: "", user))

    @JvmStatic fun getUserId(): String = user.id ?: ""

    @JvmStatic fun setUserId(id: String?) = update { copy(id = id) }

    @JvmStatic fun getNickname(): String = user.profile.name ?: ""

    @JvmStatic fun setNickname(name: String?) = updateProfile { copy(name = name) }

    @JvmStatic fun getSign(): String = user.profile.bio ?: ""

    @JvmStatic fun setSign(sign: String?) = updateProfile { copy(bio = sign) }

    @JvmStatic fun getAvatar(): String = user.profile.avatar ?: ""

    @JvmStatic fun setAvatar(avatar: String?) = updateProfile { copy(avatar = avatar) }

    @JvmStatic fun getPhone(): String = user.phone ?: ""

    @JvmStatic fun setPhone(phone: String?) = update { copy(phone = phone) }

    @JvmStatic fun getEmail(): String = user.email ?: ""

    @JvmStatic fun setEmail(email: String?) = update { copy(email = email) }

    /** The account the user logs in with: the phone, else the email. */
    @JvmStatic fun getAccount(): String = getPhone().ifEmpty { getEmail() }

    /** The key of [name] for the user logged in: their WeChat account, gold and coins are theirs alone. */
    private fun own(name: String) = name + ":" + getUserId()

    /**
     * A user with id 42 reads "wechat:42", so a user with another id sees none of it.
     */
    @JvmStatic fun getWechat(): String = prefs.getString(own("wechat"), null) ?: ""

    /** The WeChat account among the user's third-party accounts, null when none. */
    @JvmStatic fun setWechat(wechat: String?) = prefs.edit().putString(own("wechat"), wechat).apply()

    @JvmStatic fun getGoldCount(): Int = prefs.getInt(own("gold"), 0)

    /** The missions' gold, which is also the balance the coin pick-up shows. */
    @JvmStatic fun setGoldCount(gold: Int) = prefs.edit().putInt(own("gold"), gold).putInt(own("coins"), gold).apply()

    /**
     * After setGoldCount(30) this returns 30, because both keys are written together.
     */
    @JvmStatic fun getCoinBalance(): Int = prefs.getInt(own("coins"), 0)

    /** 0 a reader, 1 a column applicant, 3 a columnist. */
    @JvmStatic fun getUserType(): Int = prefs.getInt("user_type", 0)

    /** 1 logged in with a code, 2 with a password. */
    @JvmStatic fun getLoginType(): Int = prefs.getInt("login_type", 0)

    /**
     * This value is shared by all users on the device, unlike the values stored under own() keys.
     */
    @JvmStatic fun setLoginType(type: Int) = prefs.edit().putInt("login_type", type).apply()

    @JvmStatic fun setPassword(password: String?) = prefs.edit().putString("password", password).apply()

    @JvmStatic fun setSex(sex: Int) = prefs.edit().putInt("sex", sex).apply()
}
