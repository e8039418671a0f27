/*
 * A mutable holder; state starts at 0, so a slot never set reads as missed.
 */
package m.a.a.q.e3

/** One day's sign-in slot: 0 missed, 1 signed, 2 open today; the points it gives. */
class SignItemData {
    @JvmField var id = 0L
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var state = 0
    @JvmField var points = 0
}
