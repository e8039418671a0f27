/*
 * Gives every fragment the same setup in onViewCreated. The view model is built from the
 * subclass's first type argument, its loading events are observed for the life of the view, and
 * then initView and createObserver run. lazyLoadData waits for the first onResume after each new
 * view. The companion's static functions forward network state, toasts and loading changes to the
 * instance methods.
 */
package com.zalrabex.base_lib.base.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.base.typeArgumentClass
import com.zalrabex.base_lib.utils.myToast
import viewstate.ViewStateEvent

/**
 * A fragment with its view model (the first type argument its subclass gives): initView and
 * createObserver when the view is made, lazyLoadData the first time it is resumed.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {
    lateinit var mViewModel: VM
    /**
     * Reset in onViewCreated, so lazyLoadData runs again after the view is recreated, for example
     * on return from the back stack.
     */
    private var isFirst = true

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun lazyLoadData() {}

    open fun onNetworkStateChanged(event: ViewStateEvent) {}

    fun showLoading(message: String = "") {
        WaitDialog.show(message)
    }

    fun dismissLoading() {
        WaitDialog.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // the activity or with other fragments.
        mViewModel = ViewModelProvider(this)[typeArgumentClass<VM>(this, 0)]
        // Observed with viewLifecycleOwner, so the observers end with the view rather than with
        // the fragment.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { FragmentCallbackAdapter(this, 3).invoke(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { FragmentCallbackAdapter(this, 4).invoke(it) }
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume after a view is made loads data; later resumes skip it.
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    companion object {
        @JvmStatic
        fun onStateEvent(fragment: BaseVmFragment<*>, event: ViewStateEvent): Any {
            fragment.onNetworkStateChanged(event)
            return Unit
        }

        @JvmStatic
        fun onShowToast(fragment: BaseVmFragment<*>, message: String?): Any {
            myToast(message)
            return Unit
        }

        @JvmStatic
        fun onLoadingChanged(fragment: BaseVmFragment<*>, loading: Boolean?): Any {
            // Anything but true, null included, dismisses the dialog.
            if (loading == true) fragment.showLoading() else fragment.dismissLoading()
            return Unit
        }

        @JvmStatic
        fun onShowLoading(fragment: BaseVmFragment<*>, message: String?): Any {
            // A null message shows the dialog with an empty one.
            fragment.showLoading(message ?: "")
            return Unit
        }

        @JvmStatic
        fun onDismissLoading(fragment: BaseVmFragment<*>, dismiss: Boolean?): Any {
            fragment.dismissLoading()
            return Unit
        }
    }
}
