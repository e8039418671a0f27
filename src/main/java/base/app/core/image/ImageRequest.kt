/*
 * Built only through Builder, whose placeholder and error resources start at 0 when not set.
 * submit hands the view, the url and both resources to Glide.
 */
package base.app.core.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/** An image to load into a view, with what shows while it loads and when it fails. */
class ImageRequest private constructor(
    private val view: ImageView,
    private val url: String?,
    private val placeholder: Int,
    private val error: Int,
) {
    fun submit() {
        // Glide ties the load to the view, so a later submit on the same view replaces this one.
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }

    class Builder(private val view: ImageView, private val url: String?) {
        private var placeholder = 0
        private var error = 0

        fun placeholder(resId: Int) = apply { placeholder = resId }

        fun error(resId: Int) = apply { error = resId }

        fun build() = ImageRequest(view, url, placeholder, error)
    }
}
