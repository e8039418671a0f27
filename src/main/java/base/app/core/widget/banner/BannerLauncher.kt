/*
 * Hands the card's linkUrl and the context to UrlRouter.open.
 */
package base.app.core.widget.banner

import android.content.Context
import m.a.a.b0.UrlRouter
import m.a.a.j.p.BannerData

/** Opens what a banner card links to. */
object BannerLauncher {
    @JvmStatic
    fun open(context: Context, item: BannerData) {
        UrlRouter.open(item.linkUrl, context)
    }
}
