/*
 * Has a single method, so a lambda can supply new holders.
 */
package base.app.core.widget.banner

/** Makes the holders of a banner's pages. */
fun interface BannerCreator {
    fun createHolder(): ItemHolder<*>
}
