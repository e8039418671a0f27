/*
 * Keeps the uploaded image addresses in images and shows them in a four-column grid built with
 * BRV. Every change (addImage, a delete or a new maxCount) calls refresh. refresh replaces the
 * adapter's models with a new list, adding the add cell only while there is room. bindImageItem
 * tells the cells apart: the add cell shows ic_add and calls onAddClick, while an image loads
 * through Glide and its delete mark removes it.
 */
package com.pa.news.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.databinding.WidgetImageUploadBinding

/**
 * The images uploaded for a form (widget_image_upload): each with a mark that takes it out, then,
 * while there are fewer than [maxCount], a cell that asks [onAddClick] for another.
 */
class ImageUploadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Inflated straight into this FrameLayout.
     */
    private val binding = WidgetImageUploadBinding.inflate(LayoutInflater.from(context), this, true)
    /** The addresses of the images uploaded, in order. */
    val images = ArrayList<String>()
    /**
     * With the default of 4, three images show three cells plus the add cell, and four images show
     * no add cell.
     */
    var maxCount = 4
        set(value) {
            field = value
            refresh()
        }
    var onAddClick: (() -> Unit)? = null

    init {
        // Set up before the first refresh, because refresh works through the adapter that setup
        // installs.
        binding.rvImages.grid(4).setup { setupImageList(this@ImageUploadView, this, it) }
        refresh()
    }

    fun addImage(url: String) {
        images.add(url)
        refresh()
    }

    private fun refresh() {
        // images + ADD and toList both make new lists, so the adapter never holds the live images
        // list.
        binding.rvImages.bindingAdapter.models = if (images.size < maxCount) images + ADD else images.toList()
    }

    /** The add cell: another image. */
    fun onImageUploadClick(view: View) {
        onAddClick?.invoke()
    }

    companion object {
        /** The model of the add cell. */
        private const val ADD = ""

        @JvmStatic
        fun setupImageList(view: ImageUploadView, adapter: BindingAdapter, rv: RecyclerView): Any {
            // All cells share one layout; bindImageItem tells them apart by their model.
            adapter.addType<String>(R.layout.item_image_upload)
            adapter.onBind { bindImageItem(view, this) }
            return Unit
        }

        /** An image with its mark that takes it out, or the add cell. */
        @JvmStatic
        fun bindImageItem(view: ImageUploadView, holder: BindingAdapter.BindingViewHolder): Any {
            val url = holder.getModel<String>()
            val image = holder.itemView.findViewById<ImageView>(R.id.ivImage)
            val delete = holder.itemView.findViewById<View>(R.id.ivDelete)
            delete.isVisible = url != ADD
            if (url == ADD) {
                // Cancels any Glide load a recycled image cell started, so it cannot overwrite the
                // icon later.
                Glide.with(image).clear(image)
                image.setImageResource(R.drawable.ic_add)
                image.setOnClickListener { view.onImageUploadClick(it) }
            } else {
                Glide.with(image).load(url).into(image)
                // Removes the add listener that a recycled add cell may still carry.
                image.setOnClickListener(null)
                delete.setOnClickListener {
                    // remove takes only the first equal address, so of two identical uploads one
                    // stays.
                    view.images.remove(url)
                    view.refresh()
                }
            }
            return Unit
        }
    }
}
