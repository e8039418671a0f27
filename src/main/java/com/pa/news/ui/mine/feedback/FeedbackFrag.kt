/*
 * Builds the feedback form: a grid of four feedback types with exactly one checked, a content
 * field with a live character count, two contact fields, and an image strip filled from the album.
 * Adding an image checks the album permission, asks for it if it is missing, then opens the system
 * picker. The picked image is uploaded through FeedbackVm, and the returned url is added to
 * imageUploadView. Sending puts the checked type, the trimmed texts and the image urls into a
 * FeedbackReq. When the view model marks it submitted, onLoadingChanged shows a toast and leaves
 * the page. Both result launchers are fields, so they are registered while the fragment is built,
 * before it starts, as the Activity Result API requires.
 */
package com.pa.news.ui.mine.feedback

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.ImageUploadHelper
import com.pa.news.bean.FeedbackReq
import com.pa.news.databinding.FragFeedbackBinding
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.zalrabex.base_lib.utils.myToast

/**
 * Feedback (nav_feedback): its type, what it is about, up to four images from the album and how to
 * reach the sender, sent to the server.
 */
class FeedbackFrag : BaseFragment<FeedbackVm, FragFeedbackBinding>() {
    /**
     * GetContent returns the Uri of the picked item, or null when the user backs out of the
     * picker.
     */
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), FeedbackResultCallback(this, 0)::onActivityResult)
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), FeedbackResultCallback(this, 1)::onActivityResult)

    /** A type of feedback; the server knows it by [type]. */
    class FeedbackType(val type: Int, val name: Int, var isChecked: Boolean = false)

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { FeedbackFragAction(this@FeedbackFrag, 2).invoke(this) }
        mViewBind.titleTop.tvTitle.setText(R.string.mine_feedback)
        mViewBind.titleTop.ivBack.setOnClickListener { onFeedbackClick(it) }
        mViewBind.btnSubmitFeedback.setOnClickListener { onFeedbackClick(it) }
        // Four columns fit the four feedback types in a single row.
        mViewBind.rcvType.grid(4).divider(MineFunctionDispatcher(4)::invoke).setup { FeedbackFragBiAction(this@FeedbackFrag, 0).invoke(this, it) }
        // The first type starts checked. onFeedbackClick depends on this, because first throws
        // NoSuchElementException when no type is checked.
        mViewBind.rcvType.bindingAdapter.models = listOf(
            FeedbackType(1, R.string.feedback_type_function, true), FeedbackType(2, R.string.feedback_type_content),
            FeedbackType(3, R.string.feedback_type_fault), FeedbackType(4, R.string.feedback_type_other)
        )
        mViewBind.tvFeedbackTitle.setTitle(R.string.feedback_content, true)
        mViewBind.tvContactTitle.setTitle(R.string.form_contact_name, false)
        mViewBind.tvContactWayTitle.setTitle(R.string.form_contact_way, false)
        mViewBind.etFeedbackContent.doAfterTextChanged { FeedbackFragAction(this, 1).invoke(it.toString()) }
        // Shows the count for the empty field straight away, before the first text change fires.
        onContentChanged(this, "")
        mViewBind.imageUploadView.onAddClick = { FeedbackFragThunk(this, 0).invoke() }
    }

    override fun createObserver() {
        mViewModel.submitted.observe(viewLifecycleOwner) { FeedbackFragAction(this, 0).invoke(it) }
    }

    /** Back, or sends the feedback once it says something. */
    fun onFeedbackClick(view: View) {
        if (view == mViewBind.titleTop.ivBack) {
            findNavController().navigateUp()
            return
        }
        // The text is trimmed, so content made only of spaces counts as empty and is refused.
        val content = mViewBind.etFeedbackContent.text.toString().trim()
        if (content.isEmpty()) {
            myToast(getString(R.string.feedback_content_empty))
            return
        }
        // Exactly one type is checked at any time: one is set at the start, and the click handler
        // in setupImageList keeps it that way.
        val type = mViewBind.rcvType.bindingAdapter.models.orEmpty().filterIsInstance<FeedbackType>().first { it.isChecked }.type
        // toList copies the image urls, so later changes to the view's images do not alter this
        // request.
        mViewModel.submit(FeedbackReq(type, content, mViewBind.etContactWay.text.toString().trim(),
            mViewBind.etContactName.text.toString().trim(), mViewBind.imageUploadView.images.toList()))
    }

    companion object {
        @JvmStatic
        fun setupStatusBar(frag: FeedbackFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }

        /** The feedback is sent: told, and the page closes. */
        @JvmStatic
        fun onLoadingChanged(frag: FeedbackFrag, submitted: Boolean?): Any {
            // Only true acts; null or false leave the page open.
            if (submitted == true) {
                myToast(frag.getString(R.string.submit_success))
                frag.findNavController().navigateUp()
            }
            return Unit
        }

        @JvmStatic
        fun onContentChanged(frag: FeedbackFrag, content: String): Any {
            // Counts the raw text, spaces included. For example, "ab " shows 3, even though the
            // trimmed "ab" is what gets sent.
            frag.mViewBind.tvFeedbackCount.text = frag.getString(R.string.feedback_count, content.length)
            return Unit
        }

        /** The list of types ([rcvType][FragFeedbackBinding.rcvType]): one of them chosen. */
        @JvmStatic
        fun setupImageList(frag: FeedbackFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            // Every type uses the single item layout that feedbackTypeItemType returns.
            adapter.addType<FeedbackType> { feedbackTypeItemType(this, it) }
            adapter.onBind {
                val type = getModel<FeedbackType>()
                (itemView as TextView).setText(type.name)
                // Marks the checked type as selected.
                itemView.isSelected = type.isChecked
                itemView.setOnClickListener {
                    // Checks the clicked type and unchecks every other one, then redraws all rows
                    // so the old choice loses its mark. Example: clicking fault (3) while function
                    // (1) is checked leaves only 3 checked.
                    adapter.models.orEmpty().filterIsInstance<FeedbackType>().forEach { it.isChecked = it == type }
                    adapter.notifyDataSetChanged()
                }
            }
            return Unit
        }

        @JvmStatic
        fun feedbackTypeItemType(type: FeedbackType, position: Int): Int = R.layout.item_feedback_type

        @JvmStatic
        fun setupImageDecoration(decoration: DefaultDecoration): Any {
            // Sets a spacing of 8, where the true flag means the width is in dp. The GRID
            // orientation set next applies it between the grid cells.
            decoration.setDivider(8, true)
            decoration.orientation = DividerOrientation.GRID
            return Unit
        }

        /** Another image: from the album, once it may be read. */
        @JvmStatic
        fun onFirstAction(frag: FeedbackFrag): Any {
            // An empty result goes straight to the album. Otherwise the missing permissions are
            // requested through permissionLauncher.
            val missing = ImageUploadHelper.missingPermissions(frag.requireContext(), ImageUploadHelper.albumPermission)
            if (missing.isEmpty()) onSecondAction(frag) else frag.permissionLauncher.launch(missing)
            return Unit
        }

        @JvmStatic
        fun onSecondAction(frag: FeedbackFrag): Any {
            frag.albumLauncher.launch("image/*")
            return Unit
        }

        @JvmStatic
        fun onPermissionsResult(frag: FeedbackFrag, result: Map<*, *>) {
            // Every requested permission must be granted. A single refusal only shows the
            // storage-denied toast, and nothing is opened.
            if (result.values.all { it == true }) FeedbackFragThunk(frag, 1).invoke()
            else myToast(frag.getString(R.string.settings_permission_storage_denied))
        }

        /** The image picked is uploaded; [onSubmitResult] adds it. */
        @JvmStatic
        fun onImagePicked(frag: FeedbackFrag, uri: Uri?) {
            // A null Uri, as when the picker is dismissed, ends the flow without a message.
            uri ?: return
            // If no request body can be built, nothing is uploaded and no message is shown.
            val body = ImageUploadHelper.createImageRequestBody(frag.requireContext(), uri) ?: return
            // The upload's outcome comes back as ok plus either the url or the error's text.
            frag.mViewModel.uploadImage(body) { ok, url -> FeedbackFragBiAction(frag, 1).invoke(ok, url) }
        }

        /** An image's upload: added to the images, or the refusal told. */
        @JvmStatic
        fun onSubmitResult(frag: FeedbackFrag, ok: Boolean, url: String?): Any {
            // On failure the second value holds the error's message, which is shown as the toast.
            if (ok && url != null) frag.mViewBind.imageUploadView.addImage(url) else myToast(url)
            return Unit
        }
    }
}
