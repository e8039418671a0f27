package app.client.core.user.model

/** A login's answer, which the login screen hands on to be kept. */
class LoginResult
