/*
 * Sets the title from a string resource and shows the required mark only when required is true;
 * every call sets both.
 */
package com.pa.news.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.pa.news.databinding.WidgetInputTitleBinding

/** The title over an input field (widget_input_title), marked when the field is required. */
class InputTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = WidgetInputTitleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(@StringRes title: Int, required: Boolean) {
        binding.applyItemTitle.setText(title)
        binding.applyItemImage.isVisible = required
    }
}
