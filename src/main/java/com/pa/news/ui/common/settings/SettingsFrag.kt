package com.pa.news.ui.common.settings

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.e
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

@Suppress("DEPRECATION")
class SettingsFrag : BaseFragment<SettingsVM, FragSettingsBinding>() {
    
    @SuppressLint("InflateParams")
    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar {
            titleBarMarginTop(mViewBind.titleTop.root)
        }
        
        mViewBind.titleTop.tvTitle.text = getString(R.string.system_settings)
        
        setOperation()
    }
    
    override fun onResume() {
        super.onResume()
        // initView runs only once, so the logout button is re-synced here. Login state can change
        // on the pushed account or profile screens before the user returns.
        mViewBind.tvLogout.visibleOrGone(CacheUtil.isLogin())
    }
    
    @SuppressLint("WrongConstant", "MissingPermission")
    private fun setOperation() {
        //账号是否注销
        mViewBind.tvLogout.visibleOrGone(CacheUtil.isLogin())
        
        
        mViewBind.itemAccountSecurity.clickNoRepeat {
            judgeLogin {
                startNewFragment(R.id.nav_account_security)
            }
        }
        
        //编辑用户信息
        mViewBind.itemProfile.clickNoRepeat {
            judgeLogin {
                startNewFragment(R.id.nav_user_info)
            }
        }
        mViewBind.itemLanguageSetting.clickNoRepeat {
            startNewFragment(R.id.nav_language_set)
        }
        
        mViewBind.tvLanguageValue.text = getDisplayName()
        
        //深色夜间模式
        mViewBind.itemDarkMode.clickNoRepeat {
            startNewFragment(R.id.nav_dart_mode_set)
        }
        // Only DARK and LIGHT have their own label. Any other stored value is shown as the
        // system-following mode.
        mViewBind.tvDarkModeValue.text =
            if (CacheUtil.getDarkMode() == DarkMode.DARK) getString(R.string.dark_mode)
            else if (CacheUtil.getDarkMode() == DarkMode.LIGHT) getString(R.string.normal_mode)
            else getString(R.string.system_mode)
        
        //清除缓存
        mViewBind.itemStorage.clickNoRepeat {
            // The Glide cache is cleared only after the user confirms. The callback's text then
            // replaces the size label.
            showCommitHint({
                DataCleanManager.clearGlideCache(requireContext()) { tv->
                    mViewBind.tvStorageValue.text = tv
                }
            }, getString(R.string.hint_clear_cache))
        }
        // The size is reported through a callback, so the label is filled in only when that
        // callback delivers its text.
        DataCleanManager.getGlideCacheSize(requireContext()) { tv->
            mViewBind.tvStorageValue.text = tv
        }
        
        
        //APP版本
        mViewBind.itemAppVersion.clickNoRepeat {
            getVerName(AppContextHolder.getContext()).toString().loge("版本===")
            getVerCode(AppContextHolder.getContext()).toString().loge("版本号===")
            // The update check is scoped to the view lifecycle. When no newer version is found a
            // "newest version" toast appears; on failure the error message is shown instead.
            AppUpdateChecker.
                checkLatestAppUpdate(viewLifecycleOwner,
                    requireContext(), {
                        myToast(getString(R.string.is_newest_version))
                                       }) { e ->
                        myToast(e.message)
                    }
        }
        mViewBind.tvAppVersionValue.text = getVerName(AppContextHolder.getContext())
        //用戶協議
        mViewBind.itemUserAgreement.clickNoRepeat {
            // Both legal pages share one web destination. The "category" string picks which page
            // is loaded, so it must match what that screen expects.
            startNewFragment(R.id.nav_hook_web, Bundle().apply {
                putString("title", getString(R.string.agreement_str))
                putString("category", "user-agreement")
            })
        }
        //隱私政策
        mViewBind.itemPrivacyPolicy.clickNoRepeat {
            startNewFragment(R.id.nav_hook_web, Bundle().apply {
                putString("title", getString(R.string.privacy_str))
                putString("category", "privacy-policy")
            })
        }
        
        
        mViewBind.itemChosenWidget.clickNoRepeat {
            createPinnedWidget(ChosenWidgetProvider::class.java)
        }
        
        mViewBind.itemHotWidget.clickNoRepeat {
            createPinnedWidget(HotWidgetProvider::class.java)
        }
        
        //退出登录
        mViewBind.tvLogout.clickNoRepeat {
            judgeLogin {
                showCommitHint({
                    // The login flag is cleared before the push tags are refreshed, so the refresh
                    // sees the logged-out state. The button is then hidden and the screen closed.
                    CacheUtil.setIsLogin(false)
                    PushTagManager.updateAll(requireContext())
                    mViewBind.tvLogout.visibleOrGone(false)
                    findNavController().navigateUp()
                }, getString(R.string.hint_do_you_exit_login))
            }
        }
    }

    /**
     * Languages not matched below fall back to the stored locale's own display name.
     */
    fun getDisplayName(): String {
        val language = CacheUtil.getLanguage()
        return when (language) {
            e.i() -> {
                "简体中文"
            }

            e.j() -> {
                "繁體中文"
            }

            e.e() -> {
                "English"
            }

            e.f() -> {
                "日本語"
            }

            e.g() -> {
                "한국어"
            }

            else -> {
                CacheUtil.getLanguage().displayName
            }
        }
    }

    /**
     * This asks the launcher to pin a widget for the given provider. Launchers that can't pin get
     * a hint toast instead.
     */
    private fun createPinnedWidget(providerClass: Class<*>) {
        val appWidgetManager = requireContext().getSystemService(AppWidgetManager::class.java)
        val myProvider = ComponentName(requireContext(), providerClass)
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            val pinIntent = Intent(requireContext(), providerClass)
            // Both widgets use request code 0. Their intents target different components, so each
            // still gets its own PendingIntent. FLAG_IMMUTABLE is required on newer Android
            // versions.
            val successPI = PendingIntent.getBroadcast(
                requireContext(),
                0,
                pinIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The success broadcast is sent to the provider itself. No extra configuration bundle
            // is passed.
            appWidgetManager.requestPinAppWidget(myProvider, null, successPI)
        } else {
            myToast(getString(R.string.add_widget))
        }
    }
}
