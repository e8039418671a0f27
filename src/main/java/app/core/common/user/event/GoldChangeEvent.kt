package app.core.common.user.event

/** Posted when the user's gold changed. */
class GoldChangeEvent
