/*
 * A FrameLayout that inflates a letter bar and a tip label. The bar's touches drive the label, and
 * only non-null letters are passed on to the listener.
 */
package com.pa.news.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pa.news.databinding.ViewSidebarLayoutBinding
import com.zalrabex.base_lib.utils.view.visibleOrGone

/** An index bar: while a finger is on its letters it shows the letter touched and reports it to its listener. */
class SideBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Inflated into this layout, which becomes the parent of the bar and the tip.
     */
    private val binding = ViewSidebarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var onLetterSelected: ((String) -> Unit)? = null

    init {
        // The tip stays hidden until a letter is touched.
        binding.tvTips.visibleOrGone(false)
        // A null letter, meaning the finger was lifted, hides the tip and does not call the
        // listener.
        binding.sortView.onLetterTouched = { letter ->
            binding.tvTips.text = letter
            binding.tvTips.visibleOrGone(letter != null)
            if (letter != null) onLetterSelected?.invoke(letter)
        }
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnLetterSelectedListener(listener: (String) -> Unit) {
        onLetterSelected = listener
    }
}
