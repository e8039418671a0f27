package app.shared.core.model

/** The event filter panel is to close. */
class FilterCloseEvent
