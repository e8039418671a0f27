/*
 * Requests and answers for logging in and binding accounts. VerificationReq and ChallengeReq each
 * route one typed target to the email or phone field through of(), leaving the other null.
 * LoginResponse carries the session and a UserLoginInfo whose Profile defaults to an empty one.
 */
package com.pa.news.bean

/**
 * Asks the server to send a one-time code to [email] or [phone] for [scene] ("login", "security",
 * "binding"); [turnstileToken] is the captcha's answer, which the server checks.
 */
data class VerificationReq(
    val email: String? = null,
    val phone: String? = null,
    val scene: String = "login",
    val turnstileToken: String? = null,
) {
    companion object {
        /** A code for [target]: an e-mail address, or else a phone number's digits. */
        fun of(target: String, scene: String, token: String?) =
            if ('@' in target) VerificationReq(email = target, scene = scene, turnstileToken = token)
            else VerificationReq(phone = target, scene = scene, turnstileToken = token)
    }
}

/** Answers the challenge with the code that was sent; the server answers with a token for [scene]. */
data class ChallengeReq(val email: String? = null, val code: String, val phone: String? = null, val scene: String = "login") {
    companion object {
        /**
         * The same '@' test as VerificationReq.of, so a target lands in the same field at both
         * steps.
         */
        fun of(target: String, code: String, scene: String) =
            if ('@' in target) ChallengeReq(email = target, code = code, scene = scene)
            else ChallengeReq(phone = target, code = code, scene = scene)
    }
}

/**
 * A body of one token string.
 */
data class TokenReq(val token: String)

/** A login's answer: the session token the requests carry, and the user. */
data class LoginResponse(val session: String = "", val user: UserLoginInfo? = null)

/**
 * [profile] is never null, so reading profile.name needs a check only on name itself.
 */
data class UserLoginInfo(
    val id: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val profile: Profile = Profile(),
)

/**
 * Each profile field is null by default.
 */
data class Profile(val name: String? = null, val bio: String? = null, val avatar: String? = null)

/** The code the WeChat app handed back after the user agreed to log in. */
data class WxLoginReq(val code: String)

/** The ID token of the Google account the user chose. */
data class GoogleLoginReq(val idToken: String)

/** A third-party account bound to the user: [provider] is "wechat" or "google". */
data class Account(val id: String = "", val provider: String = "", val name: String? = null)

/**
 * The WeChat code again, like WxLoginReq, here for binding instead of login.
 */
data class BindWxReq(val code: String)

/** Binds the Google account whose ID token is [idToken]. */
data class BindSecurity(val idToken: String)

/** Goes with an unbinding or a cancellation: the token of the user's last security check, which a cancellation needs. */
data class UnBindSecurity(val token: String?)

/** Binds the phone or e-mail that [token] (a "binding" check) proved, after the "security" check [securityToken]. */
data class Security(val token: String?, val securityToken: String?)

/** A country and its calling code, from assets/countryCodeAndPhoneCode.json. */
class CountryCodeBean(val country_name: String = "", val phone_code: String = "")
