package common.app.core.user.events

/** Posted on EventBus: The user logged in. */
class LoginEvent
