/*
 * Gives every activity the same setup in onCreate. The view binding and the view model are built
 * from the subclass's type arguments, the view model's loading events are observed, and then
 * initView and createObserver run in that order. The companion's static functions forward network
 * state, toasts and loading changes to the instance methods. showLoading and dismissLoading both
 * go to DialogX's WaitDialog.
 */
package com.zalrabex.base_lib.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.base.typeArgumentClass
import com.zalrabex.base_lib.utils.inflateBinding
import com.zalrabex.base_lib.utils.myToast
import viewstate.ViewStateEvent

/** An activity with its view model (type argument 0) and view binding (type argument 1). */
abstract class BaseVmActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate, so reading it from a field initializer fails because it is not
     * initialized yet.
     */
    lateinit var mViewModel: VM
    lateinit var mViewBind: VB

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun onNetworkStateChanged(event: ViewStateEvent) {}

    fun showLoading(message: String = "") {
        WaitDialog.show(message)
    }

    fun dismissLoading() {
        WaitDialog.dismiss()
    }

    /** The title bar's back arrow (com_title's onClick) where its screen sets no listener of its own: back, as the system back goes. */
    fun onTitleBack(view: View) = onBackPressedDispatcher.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // typeArgumentClass reads the direct superclass's type arguments, so an activity must
        // extend BaseVmActivity itself with concrete types, as StartActivity does. The binding
        // must exist before setContentView.
        mViewBind = inflateBinding(layoutInflater, typeArgumentClass(this, 1))
        setContentView(mViewBind.root)
        // ViewModelProvider gives this activity the same instance again after a configuration
        // change.
        mViewModel = ViewModelProvider(this)[typeArgumentClass<VM>(this, 0)]
        mViewModel.loadingChange.showDialog.observe(this) { ActivityCallbackAdapter(this, 3).invoke(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { ActivityCallbackAdapter(this, 4).invoke(it) }
        // initView runs before createObserver, so observers can rely on the views that initView
        // prepares.
        initView(savedInstanceState)
        createObserver()
    }

    companion object {
        @JvmStatic
        fun onStateEvent(activity: BaseVmActivity<*, *>, event: ViewStateEvent): Any {
            activity.onNetworkStateChanged(event)
            return Unit
        }

        @JvmStatic
        fun onShowToast(activity: BaseVmActivity<*, *>, message: String?): Any {
            myToast(message)
            return Unit
        }

        @JvmStatic
        fun onLoadingChanged(activity: BaseVmActivity<*, *>, loading: Boolean?): Any {
            // Anything but true, null included, dismisses the dialog.
            if (loading == true) activity.showLoading() else activity.dismissLoading()
            return Unit
        }

        @JvmStatic
        fun onShowLoading(activity: BaseVmActivity<*, *>, message: String?): Any {
            // A null message shows the dialog with an empty one.
            activity.showLoading(message ?: "")
            return Unit
        }

        @JvmStatic
        fun onDismissLoading(activity: BaseVmActivity<*, *>, dismiss: Boolean?): Any {
            activity.dismissLoading()
            return Unit
        }
    }
}
