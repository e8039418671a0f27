package com.pa.news.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pa.news.databinding.WidgetInputTitleBinding

/** The title over an input field (widget_input_title). */
class InputTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        WidgetInputTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
