/*
 * Groups the older screens' account, column, favourite, feedback and task requests. Most go
 * through the app's API service; registration, password change, missions, rewards and sign-in use
 * the OldService built here on the app's OkHttp client. Each request runs inside call, which hands
 * its result or failure to the callback. Password change depends on stored state:
 * requestVerifyCode with "password" must succeed first in the same process, since that is where
 * the target address is kept.
 */
package m.a.a.q.c3

import app.core.common.column.model.ColumnItem
import lib.app.core.subject.ContentApi.toColumnItem
import app.common.core.user.model.ThirdLoginInfo
import app.common.core.user.model.UserInfo
import app.core.lib.net.model.ApplyDetail
import app.shared.core.model.article.ArticleData
import com.alibaba.fastjson.JSONObject
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.ChallengeReq
import com.pa.news.bean.ColumnApplicationFormBean
import com.pa.news.bean.FeedbackReq
import com.pa.news.bean.LoginResponse
import com.pa.news.bean.ReactionsReq
import com.pa.news.bean.Security
import com.pa.news.bean.SeekCoverageReq
import com.pa.news.bean.SubmitColumnReq
import com.pa.news.bean.UserInfoReq
import com.pa.news.bean.UserLoginInfo
import com.pa.news.bean.VerificationReq
import com.pa.news.bean.WxLoginReq
import common.app.core.user.UserSession
import m.a.a.q.e3.MissionData
import m.a.a.r.ApiCallback
import m.a.a.r.bodyOrThrow
import m.a.a.r.call
import network.ApiServiceProvider
import network.RetrofitHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The older version's requests to the backend, each made through the app's ApiComService where it has one. */
object ArticleApi {
    /**
     * Looked up again on each use.
     */
    private val api get() = ApiServiceProvider.getApiService()

    /** The address of the last password code. */
    private var passwordTarget = ""

    /** The older version's own requests, which ApiComService doesn't have: passwords, missions, sign-in and rewards. */
    internal interface OldService {
        /**
         * Request bodies are sent as plain maps, which the Gson converter turns into JSON.
         */
        @POST("/auth/password-login")
        suspend fun passwordLogin(@Body req: Map<String, String>): LoginResponse

        /** Makes an account for the address a "reg" code proved (its token). */
        @POST("/auth/register")
        suspend fun register(@Body req: Map<String, String>): UserLoginInfo

        /** Sets the password of the account whose address a "password" code proved (its token). */
        @POST("/user/password")
        suspend fun changePassword(@Body req: Map<String, String>): Map<String, String>

        @GET("/user/missions")
        suspend fun missions(): MissionData

        @POST("/user/missions/{type}/{index}/claim")
        suspend fun claimReward(@Path("type") type: Int, @Path("index") index: Int): Map<String, String>

        /**
         * The answers of this call and of claimReward are plain maps whose message entry the
         * callers pass on.
         */
        @POST("/user/sign-ins/{id}")
        suspend fun signIn(@Path("id") id: Long): Map<String, String>
    }

    /**
     * Built on first use and shares the app's OkHttp client, so the client's settings apply to
     * these requests too; Gson reads and writes the bodies.
     */
    internal val old: OldService by lazy {
        Retrofit.Builder().baseUrl("https://universal-api.example").client(RetrofitHolder.holder.value.okHttpClient.value)
            .addConverterFactory(GsonConverterFactory.create()).build().create(OldService::class.java)
    }

    /** Follows a column (a subject's or an author's); needs a login. */
    @JvmStatic
    fun followSubject(columnId: String, callback: ApiCallback<String>) =
        call(callback) { api.putColumn(columnId).bodyOrThrow(); columnId }

    /**
     * Unfollows the column; as in followSubject, the body is only checked with bodyOrThrow, and
     * the id given is what the callback receives.
     */
    @JvmStatic
    fun unfollowSubject(columnId: String, callback: ApiCallback<String>) =
        call(callback) { api.deleteColumn(columnId).bodyOrThrow(); columnId }

    /** The columns the user follows, a page after the one whose cursor is [cursor] (0 for the first); needs a login. */
    @JvmStatic
    fun getColumnList(cursor: Long, callback: ApiCallback<ArrayList<ColumnItem>>) = call(callback) {
        // Every column here is followed, so each copy gets isFocus true before mapping; places
        // count as in ContentApi, cursor + i + 1.
        api.getFollowColumnList(take = 15, skip = cursor.toInt())
            .mapIndexedTo(ArrayList()) { i, father -> father.column.copy(isFocus = true).toColumnItem(cursor + i + 1) }
    }

    /** Sends a code for [purpose] ("reg", "password") to [account], an e-mail address or a phone. */
    @JvmStatic
    fun requestVerifyCode(account: String, purpose: String, callback: ApiCallback<String>) = call(callback) {
        api.sendOtp(VerificationReq.of(account, purpose, null))
        // Kept only after sendOtp returns, so a failed send leaves the previous target;
        // changePassword later proves its code against this address.
        if (purpose == "password") passwordTarget = account
        account
    }

    /** Sends a code to [phone] for binding it to the third-party account of [bindCode]. */
    @JvmStatic
    fun requestMobileCode(bindCode: String, phone: String, callback: ApiCallback<String>) =
        requestVerifyCode(phone, "binding", callback)

    /** Makes an account for [account] with the code sent to it, its nickname and password. */
    @JvmStatic
    fun register(account: String, code: String, nickname: String, password: String, callback: ApiCallback<UserInfo>) = call(callback) {
        // The code is checked first, for the reg purpose, and its token then stands in for the
        // account when registering; the returned user has no session token.
        val token = api.securityChallenge(ChallengeReq.of(account, code, "reg")).token
        old.register(mapOf("token" to token, "nickname" to nickname, "password" to password)).toUserInfo(null)
    }

    /** Sets a new password for the account that the last password code went to, with that code. */
    @JvmStatic
    fun changePassword(code: String, password: String, callback: ApiCallback<String>) = call(callback) {
        // The address comes from the last password code sent in this process, not from the caller,
        // and that address is also the answer.
        val token = api.securityChallenge(ChallengeReq.of(passwordTarget, code, "password")).token
        old.changePassword(mapOf("token" to token, "password" to password))
        passwordTarget
    }

    /**
     * Logs in with the WeChat account of [bindCode] (made at its first login) and binds to it, by [code], the [email]
     * address, else the [phone] with the 86 its code was sent with, and gives it [nickName] and [image] when handed
     * in; the answer is the user with them.
     */
    @JvmStatic
    fun bindThirdAccount(bindCode: String, phone: String, email: String, code: String, nickName: String?, image: String?,
                         callback: ApiCallback<UserInfo>) = call(callback) {
        // A non-empty email wins; otherwise the phone gets 86 in front, so phone 1234 is checked
        // as 861234, under the binding purpose that requestMobileCode uses.
        val token = api.securityChallenge(ChallengeReq.of(email.ifEmpty { "86$phone" }, code, "binding")).token
        val login = api.reportWXLogin(WxLoginReq(bindCode))
        // The login is stored before userSecurity and undone if that call throws, so a failed
        // binding does not leave the device logged in.
        CacheUtil.setIsLogin(true, login)
        try {
            api.userSecurity(Security(token, null))
        } catch (e: Exception) {
            CacheUtil.setIsLogin(false)
            throw e
        }
        // The profile is sent only when at least one of the two is given; the other goes as null.
        if (nickName != null || image != null) api.setUserInfo(UserInfoReq(name = nickName, avatar = image))
        // The answer carries the WeChat login's session as its token.
        api.getUserInfo().toUserInfo(login.session)
    }

    /** The login of the WeChat account that [openId] names. */
    @JvmStatic
    fun getThirdInfo(openId: String, callback: ApiCallback<ThirdLoginInfo>) =
        call(callback) { ThirdLoginInfo(api.reportWXLogin(WxLoginReq(openId))) }

    /** Keeps, once logged in, the WeChat account among the user's third-party accounts, for the account settings. */
    @JvmStatic
    fun loadWechat() = call(object : ApiCallback<Unit>() {}) {
        // The callback does nothing with the result, so the only effect is the stored id, which is
        // null when no account has the wechat provider.
        UserSession.setWechat(api.getThirdAccounts().firstOrNull { it.provider == "wechat" }?.id)
    }

    /**
     * Builds the user from the login answer's id, contacts and profile; its token is the session
     * passed in.
     */
    private fun UserLoginInfo.toUserInfo(session: String?) = UserInfo().also {
        it.userId = id
        it.token = session
        it.phone = phone
        it.email = email
        it.nickname = profile.name
        it.avatar = profile.avatar
    }

    /** Logs out. The backend keeps no logout of its own (the app's logout ends the session on the device), so it succeeds. */
    @JvmStatic
    fun logout(callback: ApiCallback<String>) = call(callback) { "" }


    /**
     * Each update sends only its own field; the rest of UserInfoReq stays null.
     */
    @JvmStatic
    fun updateAvatar(avatar: String, callback: ApiCallback<Any>) = call(callback) { api.setUserInfo(UserInfoReq(avatar = avatar)) }

    @JvmStatic
    fun updateNickname(name: String, callback: ApiCallback<Any>) = call(callback) { api.setUserInfo(UserInfoReq(name = name)) }

    @JvmStatic
    fun updateSign(sign: String, callback: ApiCallback<Any>) = call(callback) { api.setUserInfo(UserInfoReq(bio = sign)) }

    /** Sends feedback of [type]; [images] are the uploaded pictures' links, comma-separated. */
    @JvmStatic
    fun sendFeedback(type: Int, contact: String, name: String, content: String, images: String, callback: ApiCallback<String>) =
        call(callback) {
            // Empty pieces are dropped, so "a,,b" sends two links; the answer's toString is what
            // the callback gets.
            api.feedback(FeedbackReq(type, content, contact, name, images.split(',').filter { it.isNotEmpty() })).toString()
        }

    /** The page of the user's favourites after the one whose cursor is [lastId] (0 for the first page). */
    @JvmStatic
    fun getCollectionList(lastId: Long, callback: ApiCallback<ArrayList<ArticleData>>) = call(callback) {
        // Every favourite gets collectStatus 1; places count as elsewhere, lastId + i + 1, so the
        // page after lastId 15 numbers its items 16 to 30.
        api.getFavoriteArticleList(take = 15, skip = lastId.toInt()).mapIndexedTo(ArrayList()) { i, father ->
            ArticleData().apply {
                id = father.article.id
                title = father.article.title
                time = father.article.time
                imageUrl = father.article.cover
                collectStatus = 1
                cursor = lastId + i + 1
            }
        }
    }

    /** Puts the article among the favourites ([on] false: takes it out), toggling the server's only where it holds otherwise. */
    @JvmStatic @JvmOverloads
    fun collect(articleId: String, callback: ApiCallback<String>, on: Boolean = true) = call(callback) {
        // The server's favourite call toggles, so it is made only when the detail's state differs
        // from on; otherwise nothing changes and the same text is still returned.
        if (api.getArticleDetail(articleId).isFavorite != on) api.putArticleFavorite(articleId)
        if (on) "收藏成功" else "已取消收藏"
    }

    @JvmStatic
    fun cancelCollect(articleId: String, callback: ApiCallback<String>) = collect(articleId, callback, false)

    /** Claps for the article, or takes the clap back; the answer says which. */
    @JvmStatic
    fun like(articleId: String, callback: ApiCallback<String>) =
        call(callback) { if (api.putReactions(ReactionsReq("article", articleId)).status) "点赞成功" else "已取消点赞" }

    /** Applies for a column with the form's fields (uid, name, brief, img, clink, cname, cphone, cemail, cqq, cwx). */
    @JvmStatic
    fun submit(params: Map<String, Any?>, callback: ApiCallback<ApplyDetail?>) = call(callback) {
        // Absent keys become null fields, and the other values are passed as their toString.
        api.submitApplication(SubmitColumnReq(params["name"]?.toString(), params["brief"]?.toString(), params["clink"]?.toString(),
            params["img"]?.toString(), params["cname"]?.toString(), params["cphone"]?.toString(), params["cemail"]?.toString(),
            params["cqq"]?.toString(), params["cwx"]?.toString()))
        // Reads the application back after submitting, so the callback sees the stored
        // application, its status included.
        application()
    }

    /** The user's column application, null when there is none. */
    @JvmStatic
    fun fetchDetail(callback: ApiCallback<ApplyDetail?>) = call(callback) { application() }

    /**
     * When the user has several applications, the last one listed is taken; an empty list gives
     * null.
     */
    private suspend fun application(): ApplyDetail? = api.getApplication(UserSession.getUserId()).lastOrNull()?.toDetail()

    /**
     * Copies the form field by field; desc becomes brief and picture becomes avatarUrl.
     */
    private fun ColumnApplicationFormBean.toDetail() = ApplyDetail().also {
        it.status = status
        it.name = name
        it.brief = desc
        it.link = link
        it.avatarUrl = picture
        it.contactName = contactName
        it.contactPhone = contactPhone
        it.contactEmail = contactEmail
        it.contactQq = contactQq
        it.contactWechat = contactWechat
    }

    /** Asks to be covered, with the form's fields (pname, pbrief, pwebsite, attachment, etime, ...). */
    @JvmStatic
    fun publishArticle(params: JSONObject, callback: ApiCallback<String>) = call(callback) {
        // fastjson's getString gives null for a missing key and getLongValue gives 0 for a missing
        // etime; the answer's toString goes to the callback.
        api.submitSeekCoverage(SeekCoverageReq().apply {
            projectName = params.getString("pname")
            projectBrief = params.getString("pbrief")
            website = params.getString("pwebsite")
            attachment = params.getString("attachment")
            expectedTime = params.getLongValue("etime")
            teamSize = params.getString("tsize")
            stage = params.getString("tstage")
            tokenIssued = params.getString("etoken")
            contactName = params.getString("cname")
            contactTitle = params.getString("ctitle")
            contactPhone = params.getString("cphone")
            contactEmail = params.getString("cemail")
            contactWechat = params.getString("cwx")
        }).toString()
    }

    /** The user's points, gold, sign-in week, banners and tasks. */
    @JvmStatic
    fun loadMissions(callback: ApiCallback<MissionData>) = call(callback) { old.missions() }

    /** Claims the reward of the task of [type] in the newbie (1) or daily (2) tasks; the answer is the server's message. */
    @JvmStatic
    fun claimReward(type: Int, index: Int, callback: ApiCallback<String>) =
        call(callback) { old.claimReward(type, index)["message"] ?: "" }

    /** Signs in on the day slot [id]; the answer is the server's message. */
    @JvmStatic
    fun signIn(id: Long, callback: ApiCallback<String>) = call(callback) { old.signIn(id)["message"] ?: "" }
}
