package common.app.core.user.events

/** Posted on EventBus when the user changed a detail: [type] is "change_image", "change_uanme" or "change_sign". */
class UserInfoChangeEvent(@JvmField val type: String?)
