/*
 * A plain mutable holder: every field except sex is nullable and starts null, and sex starts at 0.
 */
package app.common.core.user.model

/** The user an account was made for, with the session token. */
class UserInfo {
    @JvmField var userId: String? = null
    @JvmField var token: String? = null
    @JvmField var password: String? = null
    @JvmField var phone: String? = null
    @JvmField var email: String? = null
    @JvmField var nickname: String? = null
    @JvmField var avatar: String? = null
    @JvmField var sex = 0
}
