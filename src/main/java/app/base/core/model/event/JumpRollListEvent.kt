package app.base.core.model.event

/** Posted when a page sends the user to the flash-news list, which the article pages close for. */
class JumpRollListEvent
