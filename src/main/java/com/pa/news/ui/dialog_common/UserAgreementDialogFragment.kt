/*
 * Shows the user agreement in a DialogFragment that only its two buttons can close. Agreeing
 * dismisses it; declining dismisses it and finishes the host activity. Nothing else is reported
 * back to the caller.
 */
package com.pa.news.ui.dialog_common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pa.news.databinding.DialogUserAgreementBinding

/** The user agreement as a dialog fragment: agreeing closes it; declining closes the screen it was shown over. */
class UserAgreementDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before the view is returned, so back and taps outside never close it.
        isCancelable = false
        val binding = DialogUserAgreementBinding.inflate(inflater, container, false)
        binding.userAgreementYes.setOnClickListener(UserAgreementClickListener(this, 0))
        binding.userAgreementNo.setOnClickListener(UserAgreementClickListener(this, 1))
        return binding.root
    }

    companion object {
        @JvmStatic
        fun onPositiveClick(fragment: UserAgreementDialogFragment, view: View) = fragment.dismiss()

        @JvmStatic
        fun onNegativeClick(fragment: UserAgreementDialogFragment, view: View) {
            fragment.dismiss()
            // Dismisses first, then finishes the host activity.
            fragment.requireActivity().finish()
        }
    }
}
