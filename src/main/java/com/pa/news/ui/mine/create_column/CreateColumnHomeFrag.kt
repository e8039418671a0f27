/*
 * Shows where the user's column application stands and offers the form while one may be sent. On
 * every resume it asks the view model for the applications. The state the view model publishes
 * drives onApplicationStateChanged, which sets the status text and the apply button. The back icon
 * and the apply button share onCreateColumnClick, which tells them apart by the view that was
 * clicked.
 */
package com.pa.news.ui.mine.create_column

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.databinding.FragCreateColumnHomeBinding
import com.pa.news.ui.mine.create_column.ApplicationColumnVm.ColumnApplicationState
import com.zalrabex.base_lib.utils.startNewFragment

/**
 * The column application's home (nav_create_column): where the user's application stands, and the
 * form (nav_application_column) while there is none or it was refused.
 */
class CreateColumnHomeFrag : BaseFragment<ApplicationColumnVm, FragCreateColumnHomeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { CreateColumnHomeFragAction(this@CreateColumnHomeFrag, 1).invoke(this) }
        mViewBind.titleTop.tvTitle.setText(R.string.create_column)
        mViewBind.titleTop.ivBack.setOnClickListener { onCreateColumnClick(it) }
        mViewBind.btnApply.setOnClickListener { onCreateColumnClick(it) }
    }

    override fun createObserver() {
        mViewModel.state.observe(viewLifecycleOwner) { CreateColumnHomeFragAction(this, 0).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this page, so coming back from the form shows the state of the
        // application just sent.
        mViewModel.getApplication()
    }

    fun onCreateColumnClick(view: View) {
        // Any view other than btnApply, which here means the back icon, navigates up.
        if (view == mViewBind.btnApply) startNewFragment(R.id.nav_application_column) else findNavController().navigateUp()
    }

    companion object {
        @JvmStatic
        fun setupStatusBar(frag: CreateColumnHomeFrag, bar: ImmersionBar): Any {
            // Moves the title bar down so it sits below the status bar.
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }

        @JvmStatic
        fun onApplicationStateChanged(frag: CreateColumnHomeFrag, state: ColumnApplicationState): Any {
            frag.mViewBind.tvState.setText(when (state) {
                ColumnApplicationState.NONE -> R.string.column_state_none
                ColumnApplicationState.REVIEWING -> R.string.column_state_reviewing
                ColumnApplicationState.APPROVED -> R.string.column_state_approved
                ColumnApplicationState.REFUSED -> R.string.column_state_refused
            })
            // Only NONE and REFUSED may apply, so the button hides for REVIEWING and APPROVED.
            frag.mViewBind.btnApply.isVisible = state == ColumnApplicationState.NONE || state == ColumnApplicationState.REFUSED
            // Example: REFUSED shows apply_again and NONE shows apply_now. For the other two
            // states the text is set on a hidden button.
            frag.mViewBind.btnApply.setText(if (state == ColumnApplicationState.REFUSED) R.string.apply_again else R.string.apply_now)
            return Unit
        }
    }
}
