/*
 * Wraps Glide loads: link loads show the square default while loading and on error, avatars are
 * cropped round, covers use a small default, and file loads have no placeholder.
 */
package m.a.a.b0

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import shanghai.panewsApp.com.R
import java.io.File

/** Loads the older version's pictures into their views, from a link or from a file. */
object ImageLoader {
    @JvmStatic
    fun load(url: String?, view: ImageView) {
        // Glide.with(view) ties the request to the lifecycle of the view's screen; since the
        // placeholder and the error image are the same, a missing or failed url ends on the
        // default.
        Glide.with(view).load(url).placeholder(R.mipmap.default_square_bg).error(R.mipmap.default_square_bg).into(view)
    }

    @JvmStatic
    fun load(view: ImageView, url: String?) = load(url, view)

    /**
     * The activity is not used; the request follows the view.
     */
    @JvmStatic
    fun load(activity: Activity, url: String?, view: ImageView) = load(url, view)

    @JvmStatic
    fun load(activity: Activity, view: ImageView, url: String?) = load(url, view)

    @JvmStatic
    fun load(activity: Activity, file: File, view: ImageView) {
        // Loaded against the activity's lifecycle, with no placeholder or error image.
        Glide.with(activity).load(file).into(view)
    }

    @JvmStatic
    fun load(activity: Activity, view: ImageView, file: File) = load(activity, file, view)

    /** A user's avatar, round, the default one while it loads or when there is none. */
    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        Glide.with(view).load(url).placeholder(R.mipmap.default_upic).error(R.mipmap.default_upic).circleCrop().into(view)
    }

    /** A cover, with the grey placeholder while it loads or when there is none. */
    @JvmStatic
    fun loadCover(url: String?, view: ImageView) {
        Glide.with(view).load(url).placeholder(R.mipmap.info_default_small_bg).error(R.mipmap.info_default_small_bg).into(view)
    }
}
