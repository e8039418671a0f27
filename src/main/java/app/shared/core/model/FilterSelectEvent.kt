package app.shared.core.model

/** An event filter chosen: its [type] and either an id and a name, or a start and an end time. */
class FilterSelectEvent(@JvmField val type: String, @JvmField val value: String, @JvmField val name: String)
