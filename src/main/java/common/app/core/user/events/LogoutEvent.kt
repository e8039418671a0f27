package common.app.core.user.events

/** Posted on EventBus: The user logged out. */
class LogoutEvent
