/*
 * A mutable holder: text fields start null, and type and received start at 0, so an unset task
 * counts as not received.
 */
package m.a.a.q.e3

/** A task: what it is, its icon, where it leads, its type, and whether its reward was received (1). */
class MissionItemData {
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var iconUrl: String? = null
    @JvmField var url: String? = null
    @JvmField var type = 0
    @JvmField var received = 0
}
