/*
 * Eases page changes out with a DecelerateInterpolator.
 */
package base.app.core.widget.banner

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

/** The scroller of a banner's pager: every page change takes the same, slower 800 ms. */
class PageScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // Whatever duration the pager asks for is replaced by 800 ms, so swipes and automatic
        // changes move at the same speed.
        super.startScroll(startX, startY, dx, dy, 800)
    }
}
