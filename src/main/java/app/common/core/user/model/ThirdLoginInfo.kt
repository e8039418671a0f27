package app.common.core.user.model

/** The login of a third-party (WeChat) account, which the binding screen hands on. */
class ThirdLoginInfo
