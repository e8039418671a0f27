package m.a.a.b0

import android.widget.ImageView
import com.bumptech.glide.Glide
import shanghai.panewsApp.com.R

/** Loads the older version's images into their views. */
object ImageLoader {
    /** A cover, with the grey placeholder while it loads or when there is none. */
    @JvmStatic
    fun loadCover(url: String?, view: ImageView) {
        Glide.with(view).load(url).placeholder(R.mipmap.info_default_small_bg).error(R.mipmap.info_default_small_bg).into(view)
    }
}
