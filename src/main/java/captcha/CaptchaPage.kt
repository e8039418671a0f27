/*
 * Holds app-wide values for shared links, login routing and the phone-code picker, and builds the
 * HTML of a page that hosts a Turnstile challenge. The page's theme and language come from the
 * cached dark-mode and language settings at the moment buildTurnstileHtml is called. A solved
 * challenge passes its token to window.Android.onTurnstileSuccess only when that object and method
 * exist; otherwise the token is dropped.
 */
package captcha

import app.share.ShareHelper
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.CountryCodeBean
import com.pa.news.ui.common.settings.account_security.BindThirdAccountCallback
import com.pa.news.ui.common.settings.dark_mode.DarkMode
import com.zalrabex.base_lib.base.ServiceProvider
import java.util.Locale

object CaptchaPage {

    var cachedString: String? = null
    var accountSecurityPage: BindThirdAccountCallback? = null
    /** The root of the site's pages in the app's language, that shared links point into. */
    val lazyInstance = lazy { "https://www.newsportal.example/" + ShareHelper.getLangTag() }
    var loginRoute: String = "login"

    /** The countries of the phone-code picker, read once from assets/countryCodeAndPhoneCode.json. */
    @Suppress("UNCHECKED_CAST")
    val countryListLazy = lazy { ServiceProvider(5).invoke() as Array<CountryCodeBean> }
    /**
     * Each read goes through countryListLazy, so the first read loads the array and later reads
     * return that same array.
     */
    val countryList: Array<CountryCodeBean> get() = countryListLazy.value

    fun buildTurnstileHtml(): String {
        val currentLanguage = CacheUtil.getLanguage()
        // Language code passed to the Turnstile widget
        val cfLang = when (currentLanguage) {
            // The when matches whole locales by equals, so only zh_CN, zh_TW, en, ja and ko with
            // no country get these short codes; en_US falls to the else branch and sends "en-US",
            // and zh_HK sends "zh-HK".
            Locale.SIMPLIFIED_CHINESE -> "zh-CN"
            Locale.TRADITIONAL_CHINESE -> "zh-TW"
            Locale.ENGLISH -> "en"
            Locale.JAPANESE -> "ja"
            Locale.KOREAN -> "ko"
            else -> currentLanguage.toLanguageTag().ifBlank { currentLanguage.language }
        }

        // Dark mode is read on each call, so a page built before a theme change keeps the old
        // theme until it is rebuilt. The data-callback value must match the name of the JavaScript
        // function below, or the token never reaches the host.
        return """
        <!DOCTYPE html>
        <html>
            <head>
               <meta name="viewport" content="width=device-width, initial-scale=1.0">
               <script src="https://challenges.cloudflare.com/turnstile/v0/api.js" async defer></script>
               <style>
                 html, body, * {
                    margin: 0;
                    pading: 0;
                 }
               </style>
            </head>
            <body>
                <div class="card">
                    <div
                        class="cf-turnstile"
                        data-sitekey="YOUR_TURNSTILE_SITE_KEY"
                        data-callback="onTurnstileSuccess"
                        data-size="flexible"
                        data-theme="${if (CacheUtil.getDarkMode() == DarkMode.DARK) "dark" else "light"}"
                        data-language="$cfLang">
                    </div>
                </div>
                <script>
                    function onTurnstileSuccess(token) {
                        if (window.Android) {
                            if (window.Android.onTurnstileSuccess) {
                             window.Android.onTurnstileSuccess(token);
                          }
                        }
                    }
                </script>
            </body>
        </html>
    """.trimIndent()
    }
}
