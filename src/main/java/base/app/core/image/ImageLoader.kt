/*
 * Only creates a Builder: nothing loads until build and submit are called.
 */
package base.app.core.image

import android.widget.ImageView

/** Starts an image request for a view: set its placeholder and error images, then build and submit it. */
object ImageLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?): ImageRequest.Builder = ImageRequest.Builder(view, url)
}
