package com.pa.news.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pa.news.databinding.WidgetImageUploadBinding

/** The images picked for upload, in a list (widget_image_upload). */
class ImageUploadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        WidgetImageUploadBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
