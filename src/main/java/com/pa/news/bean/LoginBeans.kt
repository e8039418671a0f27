package com.pa.news.bean

/** Asks the server to send a one-time code to [email]. */
data class VerificationReq(val email: String)

/** Answers the challenge with the code that was sent; the server answers with a login token. */
data class ChallengeReq(val email: String, val code: String)

data class TokenReq(val token: String)

/** A login's answer: the session token the requests carry, and the user. */
data class LoginResponse(val session: String = "", val user: UserLoginInfo? = null)

data class UserLoginInfo(
    val id: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val profile: Profile = Profile(),
)

data class Profile(val name: String? = null, val bio: String? = null, val avatar: String? = null)
