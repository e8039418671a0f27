package com.zalrabex.base_lib.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads [url] into [imageView] cut to a circle (with [context], else the view's own); [defaultImage] shows meanwhile and when there is none. */
fun loadCircleImage(context: Context?, url: String?, imageView: ImageView, @DrawableRes defaultImage: Int) {
    Glide.with(context ?: imageView.context).load(url).placeholder(defaultImage).error(defaultImage).circleCrop().into(imageView)
}
