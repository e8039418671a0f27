/*
 * Glide loaders for an ImageView. One is plain, one uses a single drawable for the wait and for
 * failure, and one crops the scaled image to a circle. Java callers can reach the circle loader
 * without an extension receiver.
 */
package com.zalrabex.base_lib.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads [url] into [imageView]. */
fun loadImage(context: Context, url: String?, imageView: ImageView) {
    Glide.with(context).load(url).into(imageView)
}

/** Loads [url] into [imageView], [defaultImage] meanwhile and when there is none. */
fun Context.loadImage(url: String?, imageView: ImageView, @DrawableRes defaultImage: Int) {
    Glide.with(this).load(url).placeholder(defaultImage).error(defaultImage).into(imageView)
}

/** Loads [url] into [imageView] as a circle, [defaultImage] meanwhile and when there is none. */
fun Context.loadCircleImage(url: String?, imageView: ImageView, @DrawableRes defaultImage: Int) {
    Glide.with(this).load(url).placeholder(defaultImage).error(defaultImage).circleCrop().into(imageView)
}

/** The same with [context], else the view's own. */
@JvmName("loadCircleImageOf")
fun loadCircleImage(context: Context?, url: String?, imageView: ImageView, @DrawableRes defaultImage: Int) =
    (context ?: imageView.context).loadCircleImage(url, imageView, defaultImage)
