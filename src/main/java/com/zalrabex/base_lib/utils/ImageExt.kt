/*
 * Loads a URL that may be null through Glide; the same drawable covers the wait, a failed load and
 * a null URL.
 */
package com.zalrabex.base_lib.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads [url] into [imageView], [defaultImage] meanwhile and when there is none. */
fun loadImage(context: Context, url: String?, imageView: ImageView, @DrawableRes defaultImage: Int) {
    Glide.with(context).load(url).placeholder(defaultImage).error(defaultImage).into(imageView)
}
