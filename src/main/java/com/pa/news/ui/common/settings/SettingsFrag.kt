/*
 * Builds the settings screen: each row is bound to a click handler, and the current language, dark
 * mode, cache size and app version are shown beside their rows. Click wiring goes through
 * SettingsFragClickCallback and SettingsFragAction objects, each made with the fragment and an
 * integer. The companion functions take the fragment as an explicit parameter and return Unit
 * typed as Any. Login-only actions go through judgeLogin first, and the destructive actions
 * (clearing the cache, logging out) go through a showCommitHint confirmation before their work
 * runs.
 */
package com.pa.news.ui.common.settings

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.AppUpdateChecker
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.DataCleanManager
import com.pa.news.app.utils.PushTagManager
import com.pa.news.app.utils.getVerCode
import com.pa.news.app.utils.getVerName
import com.pa.news.app.utils.judgeLogin
import com.pa.news.appwidget.ChosenWidgetProvider
import com.pa.news.appwidget.HotWidgetProvider
import com.pa.news.databinding.FragSettingsBinding
import com.pa.news.ui.common.settings.dark_mode.DarkMode
import com.pa.news.ui.dialog_common.showCommitHint
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.startNewFragment
import com.zalrabex.base_lib.utils.view.clickNoRepeat
import com.zalrabex.base_lib.utils.view.visibleOrGone
import appcontext.AppContextHolder
import java.util.Locale

@Suppress("DEPRECATION")
class SettingsFrag : BaseFragment<SettingsVM, FragSettingsBinding>() {
    
    @SuppressLint("InflateParams")
    override fun initView(savedInstanceState: Bundle?) {
        // Title-bar spacing for the status bar is applied through a callback object rather than
        // inline; initImmersionBar in the companion does the equivalent margin work.
        applyDefaultImmersionBar { SettingsFragClickCallback(this@SettingsFrag, 7).invoke(this) }
        
        mViewBind.titleTop.tvTitle.text = getString(R.string.system_settings)
        
        setOperation()
    }
    
    override fun onResume() {
        super.onResume()
        // Checked again on every resume, because the login state can change while other screens
        // are on top, for example after logging in or out elsewhere.
        mViewBind.tvLogout.visibleOrGone(CacheUtil.isLogin())
    }
    
    @SuppressLint("WrongConstant", "MissingPermission")
    private fun setOperation() {
        //账号是否注销
        mViewBind.tvLogout.visibleOrGone(CacheUtil.isLogin())
        
        
        // Account security and profile editing reach their pages only through judgeLogin in their
        // companion handlers.
        mViewBind.itemAccountSecurity.clickNoRepeat(action = SettingsFragClickCallback(this, 2)::invoke)
        
        //编辑用户信息
        mViewBind.itemProfile.clickNoRepeat(action = SettingsFragClickCallback(this, 4)::invoke)
        mViewBind.itemLanguageSetting.clickNoRepeat(action = SettingsFragClickCallback(this, 13)::invoke)
        
        // Filled once here; the language page is a separate destination, so the text is refreshed
        // only when this view is rebuilt.
        mViewBind.tvLanguageValue.text = getDisplayName()
        
        //深色夜间模式
        mViewBind.itemDarkMode.clickNoRepeat(action = SettingsFragClickCallback(this, 0)::invoke)
        // Any value other than DARK or LIGHT, including an unknown one, is shown as the
        // system-following mode.
        mViewBind.tvDarkModeValue.text =
            if (CacheUtil.getDarkMode() == DarkMode.DARK) getString(R.string.dark_mode)
            else if (CacheUtil.getDarkMode() == DarkMode.LIGHT) getString(R.string.normal_mode)
            else getString(R.string.system_mode)
        
        //清除缓存
        mViewBind.itemStorage.clickNoRepeat(action = SettingsFragClickCallback(this, 5)::invoke)
        // The size is computed by DataCleanManager and delivered through the callback as a
        // ready-to-show string, which ends up in tvStorageValue.
        DataCleanManager.getGlideCacheSize(requireContext(), SettingsFragClickCallback(this, 1)::invoke)
        
        
        //APP版本
        mViewBind.itemAppVersion.clickNoRepeat(action = SettingsFragClickCallback(this, 3)::invoke)
        mViewBind.tvAppVersionValue.text = getVerName(AppContextHolder.getContext())
        //用戶協議
        mViewBind.itemUserAgreement.clickNoRepeat(action = SettingsFragClickCallback(this, 9)::invoke)
        //隱私政策
        mViewBind.itemPrivacyPolicy.clickNoRepeat(action = SettingsFragClickCallback(this, 11)::invoke)
        
        
        // Both widget rows call createPinnedWidget with a different provider class.
        mViewBind.itemChosenWidget.clickNoRepeat(action = SettingsFragClickCallback(this, 8)::invoke)
        
        mViewBind.itemHotWidget.clickNoRepeat(action = SettingsFragClickCallback(this, 12)::invoke)
        
        //退出登录
        mViewBind.tvLogout.clickNoRepeat(action = SettingsFragClickCallback(this, 10)::invoke)
    }

    /**
     * Matches the stored Locale by equality, so country matters: SIMPLIFIED_CHINESE is zh_CN, and
     * a zh_HK locale falls through to the else branch.
     */
    fun getDisplayName(): String {
        val language = CacheUtil.getLanguage()
        return when (language) {
            Locale.SIMPLIFIED_CHINESE -> {
                "简体中文"
            }

            Locale.TRADITIONAL_CHINESE -> {
                "繁體中文"
            }

            Locale.ENGLISH -> {
                "English"
            }

            Locale.JAPANESE -> {
                "日本語"
            }

            Locale.KOREAN -> {
                "한국어"
            }

            else -> {
                // Locale.displayName is localized in the device's default locale, unlike the fixed
                // native names above.
                CacheUtil.getLanguage().displayName
            }
        }
    }

    /**
     * Asks the launcher to pin a home-screen widget for the given provider, with a broadcast back
     * to that provider once pinning succeeds.
     */
    private fun createPinnedWidget(providerClass: Class<*>) {
        val appWidgetManager = requireContext().getSystemService(AppWidgetManager::class.java)
        val myProvider = ComponentName(requireContext(), providerClass)
        // False on launchers without pin support, in which case the user gets a hint toast to add
        // the widget by hand.
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            val pinIntent = Intent(requireContext(), providerClass)
            // Request code 0 is shared by both widgets, but the intents target different provider
            // components, so they stay separate PendingIntents; FLAG_IMMUTABLE is needed on newer
            // Android targets.
            val successPI = PendingIntent.getBroadcast(
                requireContext(),
                0,
                pinIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The null extras mean no initial configuration is passed to the widget.
            appWidgetManager.requestPinAppWidget(myProvider, null, successPI)
        } else {
            myToast(getString(R.string.add_widget))
        }
    }

    companion object {
        @JvmStatic
        fun initImmersionBar(frag: SettingsFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }

        /** Account security, once logged in. */
        @JvmStatic
        fun onAccountSecurityClick(frag: SettingsFrag, view: View): Any {
            // The account-security page opens only after the login check succeeds.
            frag.judgeLogin(SettingsFragAction(frag, 2)::invoke)
            return Unit
        }

        @JvmStatic
        fun openAccountSecurity(frag: SettingsFrag): Any {
            frag.startNewFragment(R.id.nav_account_security)
            return Unit
        }

        //编辑用户信息
        @JvmStatic
        fun onProfileClick(frag: SettingsFrag, view: View): Any {
            frag.judgeLogin(SettingsFragAction(frag, 1)::invoke)
            return Unit
        }

        @JvmStatic
        fun openUserInfo(frag: SettingsFrag): Any {
            frag.startNewFragment(R.id.nav_user_info)
            return Unit
        }

        @JvmStatic
        fun onLanguageClick(frag: SettingsFrag, view: View): Any {
            frag.startNewFragment(R.id.nav_language_set)
            return Unit
        }

        //深色夜间模式
        @JvmStatic
        fun onDarkModeClick(frag: SettingsFrag, view: View): Any {
            frag.startNewFragment(R.id.nav_dart_mode_set)
            return Unit
        }

        //清除缓存
        @JvmStatic
        fun onClearCacheClick(frag: SettingsFrag, view: View): Any {
            // Clearing the cache runs only if the user confirms the dialog.
            showCommitHint(SettingsFragAction(frag, 5)::invoke, frag.getString(R.string.hint_clear_cache))
            return Unit
        }

        @JvmStatic
        fun clearCache(frag: SettingsFrag): Any {
            // The clear is reported back through a callback, so the storage label is updated after
            // clearing finishes rather than right away.
            DataCleanManager.clearGlideCache(frag.requireContext(), SettingsFragClickCallback(frag, 6)::invoke)
            return Unit
        }

        @JvmStatic
        fun onCacheCleared(frag: SettingsFrag, tv: String): Any {
            // The text is the post-clear size string supplied by DataCleanManager.
            frag.mViewBind.tvStorageValue.text = tv
            return Unit
        }

        @JvmStatic
        fun onCacheSizeReceived(frag: SettingsFrag, tv: String): Any {
            frag.mViewBind.tvStorageValue.text = tv
            return Unit
        }

        //APP版本
        @JvmStatic
        fun onAppVersionClick(frag: SettingsFrag, view: View): Any {
            getVerName(AppContextHolder.getContext()).toString().loge("版本===")
            getVerCode(AppContextHolder.getContext()).toString().loge("版本号===")
            // Logs version name and code, then checks for an update tied to the view lifecycle;
            // the action object runs when no newer version exists, and errors show their message
            // as a toast.
            AppUpdateChecker.
                checkLatestAppUpdate(frag.viewLifecycleOwner,
                    frag.requireContext(), SettingsFragAction(frag, 4)::invoke) { e -> onUpdateCheckError(e) }
            return Unit
        }

        @JvmStatic
        fun onLatestVersion(frag: SettingsFrag): Any {
            myToast(frag.getString(R.string.is_newest_version))
            return Unit
        }

        @JvmStatic
        fun onUpdateCheckError(e: Throwable): Any {
            myToast(e.message)
            return Unit
        }

        //用戶協議
        @JvmStatic
        fun onUserAgreementClick(frag: SettingsFrag, view: View): Any {
            // Both legal pages use the same web destination, told apart only by the "category"
            // value in the bundle.
            frag.startNewFragment(R.id.nav_hook_web, Bundle().apply {
                putString("title", frag.getString(R.string.agreement_str))
                putString("category", "user-agreement")
            })
            return Unit
        }

        @JvmStatic
        fun onPrivacyPolicyClick(frag: SettingsFrag, view: View): Any {
            frag.startNewFragment(R.id.nav_hook_web, Bundle().apply {
                putString("title", frag.getString(R.string.privacy_str))
                putString("category", "privacy-policy")
            })
            return Unit
        }

        @JvmStatic
        fun onChosenWidgetClick(frag: SettingsFrag, view: View): Any {
            frag.createPinnedWidget(ChosenWidgetProvider::class.java)
            return Unit
        }

        @JvmStatic
        fun onHotWidgetClick(frag: SettingsFrag, view: View): Any {
            frag.createPinnedWidget(HotWidgetProvider::class.java)
            return Unit
        }

        //退出登录
        @JvmStatic
        fun onLogoutClick(frag: SettingsFrag, view: View): Any {
            // Logout itself is guarded by judgeLogin, then confirmed by a dialog before anything
            // changes.
            frag.judgeLogin(SettingsFragAction(frag, 0)::invoke)
            return Unit
        }

        @JvmStatic
        fun confirmLogout(frag: SettingsFrag): Any {
            showCommitHint(SettingsFragAction(frag, 3)::invoke, frag.getString(R.string.hint_do_you_exit_login))
            return Unit
        }

        @JvmStatic
        fun logout(frag: SettingsFrag): Any {
            // The login flag is cleared before push tags are updated; the logout button is then
            // hidden, and the screen pops back.
            CacheUtil.setIsLogin(false)
            PushTagManager.updateAll(frag.requireContext())
            frag.mViewBind.tvLogout.visibleOrGone(false)
            frag.findNavController().navigateUp()
            return Unit
        }
    }
}
