/*
 * In onCreateView, inflates the binding class that the second type argument names and keeps it in
 * mViewBind, whose root becomes the fragment's view. mViewBind is set only from then on.
 */
package com.pa.news.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.pa.news.ui.common.column.detail.ColumnDetailResponseCallback
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.base.fragment.BaseVmFragment
import com.zalrabex.base_lib.base.typeArgumentClass

/** A [BaseVmFragment] whose view is its view binding (the second type argument). */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {
    lateinit var mViewBind: VB

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding comes from ColumnDetailResponseCallback, built with the inflater, the
        // container and false, and invoked with the class of type argument 1, VB.
        mViewBind = ColumnDetailResponseCallback(inflater, 3, container, false).invoke(typeArgumentClass<VB>(this, 1)) as VB
        return mViewBind.root
    }

    /** The status bar over this screen: transparent, then what [block] sets. */
    fun applyDefaultImmersionBar(block: ImmersionBar.() -> Unit) {
        // transparentStatusBar runs before block, so block's settings win.
        immersionBar {
            transparentStatusBar()
            block()
        }
    }
}
