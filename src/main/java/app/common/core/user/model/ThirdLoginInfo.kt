package app.common.core.user.model

import com.pa.news.bean.LoginResponse

/** The login of a third-party (WeChat) account, which the binding screen hands on. */
class ThirdLoginInfo(@JvmField val login: LoginResponse)
