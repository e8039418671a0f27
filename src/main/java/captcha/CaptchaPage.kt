package captcha

import com.pa.news.app.utils.CacheUtil
import com.pa.news.ui.common.settings.account_security.BindThirdAccountCallback
import com.pa.news.ui.common.settings.dark_mode.DarkMode

object CaptchaPage {

    var cachedString: String? = null
    var accountSecurityPage: BindThirdAccountCallback? = null
    val lazyInstance = lazy { Any() }
    var loginRoute: String = "login"

    /**
     * The Turnstile widget calls the global onTurnstileSuccess with its token, and the page
     * forwards it only when a JavaScript object named Android exposes that method. Without it, the
     * token is dropped silently.
     */
    fun buildTurnstileHtml(): String {
        val currentLanguage = CacheUtil.getLanguage()
        // Language code passed to the Turnstile widget
        val cfLang = when (currentLanguage) {
            com.bumptech.glide.e.i() -> "zh-CN"
            com.bumptech.glide.e.j() -> "zh-TW"
            com.bumptech.glide.e.e() -> "en"
            com.bumptech.glide.e.f() -> "ja"
            com.bumptech.glide.e.g() -> "ko"
            else -> currentLanguage.toLanguageTag().ifBlank { currentLanguage.language }
        }

        // trimIndent strips the common leading indentation, so the page starts at the doctype. The
        // theme follows the cached dark mode, and only DarkMode.DARK gives "dark".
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
