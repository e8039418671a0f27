/*
 * Shows a detail screen for an optional "itemId" argument, loading a remote image with a
 * placeholder into an ImageView and pairing it with a shared-element enter transition named from
 * that id. initView does the view setup first and then calls setOperation, which wires the back
 * button to return to nav_msg and the Wi-Fi button to open another destination.
 */
package com.pa.news.ui.other.sos

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.databinding.FragSosBinding
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.startNewFragment
import com.zalrabex.base_lib.utils.view.clickNoRepeat

class SosFragment : BaseFragment<SosVM, FragSosBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { titleBarMarginTop(mViewBind.titleTop.root) }

        mViewBind.titleTop.tvTitle.text = getString(R.string.sos_title)
        // The result is null when no arguments bundle exists, and 0 when a bundle exists but has
        // no "itemId" key.
        val index = arguments?.getInt("itemId")
        index?.toString()?.loge("=======")

        Glide.with(this)
            .load("http://gips3.baidu.com/it/u=1821127123,1149655687&fm=3028&app=3028&f=JPEG&fmt=auto?w=720&h=1280")
            .placeholder(R.drawable.img_place_bg)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    e?.printStackTrace()
                    e.toString().loge("=======")
                    // Returning false lets Glide go on with its default failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the loaded drawable on the ImageView itself.
                    return false
                }
            })
            .into(mViewBind.imageView)

        // The name must equal the source view's transition name for the animation to pair them; a
        // null index gives "share_image_null".
        mViewBind.imageView.transitionName = "share_image_$index"

        setSharedElementEnterTransition(TransitionInflater.from(requireContext()).inflateTransition(R.transition.search))
        setOperation()
    }

    @SuppressLint("WrongConstant")
    private fun setOperation() {
        mViewBind.titleTop.ivBack.clickNoRepeat {
            // With inclusive set to false, nav_msg stays on the back stack and only the
            // destinations above it are popped.
            findNavController().popBackStack(R.id.nav_msg, false)
        }

        mViewBind.btnWifi.clickNoRepeat {
            startNewFragment(R.id.nav_3d_web)
        }

        mViewBind.btnShow.setOnClickListener { }
    }
}
