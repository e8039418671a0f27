package app.client.core.user.model

import com.pa.news.bean.LoginResponse

/** A login's answer (the session and the user), which the login screen hands on to be kept. */
class LoginResult(@JvmField val response: LoginResponse)
