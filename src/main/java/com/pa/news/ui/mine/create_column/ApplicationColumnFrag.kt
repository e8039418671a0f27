/*
 * Runs the column application form: seven text rows, one uploaded picture and a submit button. The
 * result launchers for the album, the camera and permissions are registered when the fragment is
 * constructed. The bottom sheet from onThirdAction offers the camera or the album. That choice
 * first passes through withPermission, then launches the picker, and the picked image is uploaded
 * through ApplicationColumnVm before its url joins the picture cell. Submitting reads every row,
 * trimmed, plus the first picture into a SubmitColumnReq; a true submitted value shows a toast and
 * navigates up.
 */
package com.pa.news.ui.mine.create_column

import android.Manifest
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.ImageUploadHelper
import com.pa.news.bean.SubmitColumnReq
import com.pa.news.databinding.DialogPhotoSelectBinding
import com.pa.news.databinding.FragApplicationColumnBinding
import com.pa.news.databinding.WidgetApplyItemBinding
import com.pa.news.ui.common.settings.user_info.UserInfoBottomDialogClickListener
import com.zalrabex.base_lib.utils.myToast

/**
 * The column application's form (nav_application_column): the column's name, description, link and
 * picture (from the camera or the album, uploaded) and how to reach its owner, sent to the server.
 */
class ApplicationColumnFrag : BaseFragment<ApplicationColumnVm, FragApplicationColumnBinding>() {
    /**
     * Registered as fields because result launchers must be registered before the fragment is
     * created, not later, for example inside a click.
     */
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ApplicationColumnResultCallback(this, 0)::onActivityResult)
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), ApplicationColumnResultCallback(this, 1)::onActivityResult)
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ApplicationColumnResultCallback(this, 2)::onActivityResult)
    /**
     * Where the camera writes its photo. It is kept because the camera's result is only a Boolean,
     * so onPictureTaken uploads from this uri.
     */
    private var photoUri: Uri? = null
    /**
     * The action waiting on the permission dialog. onPermissionsResult takes and clears it, so it
     * runs at most once, and a newer request replaces an older waiting one.
     */
    private var onGranted: (() -> Any?)? = null
    /**
     * Kept as one instance so onDestroyView can remove exactly the listener that initView added.
     */
    private val layoutListener = FragmentLayoutListener(this, 0)

    /**
     * Same order as the titles in initView and the values in onFifthAction. All three are matched
     * by index, seven entries each.
     */
    private val rows
        get() = with(mViewBind) { listOf(itemName, itemDesc, itemLink, itemContactName, itemContactPhone, itemContactEmail, itemContactQq) }

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { ApplicationColumnFragFunction(this@ApplicationColumnFrag, 2).invoke(this) }
        mViewBind.titleTop.tvTitle.setText(R.string.create_column)
        mViewBind.titleTop.ivBack.setOnClickListener { onApplicationColumnClick(it) }
        mViewBind.btnSubmit.setOnClickListener { onApplicationColumnClick(it) }
        val titles = listOf(R.string.form_column_name, R.string.column_desc, R.string.column_link, R.string.form_contact_name,
            R.string.form_contact_phone, R.string.form_contact_email, R.string.form_contact_qq)
        rows.forEachIndexed { i, row ->
            row.applyItemTitle.setText(titles[i])
            // Only the name row, index 0, shows its image view.
            row.applyItemImage.visibility = if (i == 0) View.VISIBLE else View.GONE
        }
        mViewBind.tvPictureTitle.setTitle(R.string.column_picture, true)
        // One picture only; onFifthAction relies on the cell being empty before it adds one.
        mViewBind.imageUploadView.maxCount = 1
        mViewBind.imageUploadView.onAddClick = { ApplicationColumnFragAction(this, 2).invoke() }
        // Only the name controls the submit button; the other rows may stay empty.
        mViewBind.itemName.applyItemEdit.doAfterTextChanged { ApplicationColumnFragFunction(this, 0).invoke(it.toString()) }
        // Starts disabled, as for an empty name. Rows refilled by onFifthAction fire the listener
        // above and enable the button.
        onTextChanged(this, "")
        mViewBind.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun createObserver() {
        mViewModel.submitted.observe(viewLifecycleOwner) { ApplicationColumnFragFunction(this, 1).invoke(it) }
        mViewModel.state.observe(viewLifecycleOwner) { ApplicationColumnFragAction(this, 4).invoke() }
    }

    override fun lazyLoadData() {
        ApplicationColumnFragAction(this, 6).invoke()
    }

    override fun onDestroyView() {
        // Removed here because the view, and with it its observer, is rebuilt when the fragment
        // comes back.
        mViewBind.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    /** Back, or sends the application. */
    fun onApplicationColumnClick(view: View) {
        // Any view other than submit, which in practice is the back arrow, navigates up.
        if (view == mViewBind.btnSubmit) onSixthAction(this) else onFourthAction(this)
    }

    /** Runs [action] once [permission] is granted, asking for it first when it isn't. */
    fun withPermission(permission: String, action: () -> Any?) {
        // Asks only for permissions still missing. If the camera is already granted, the array is
        // empty and the action runs at once.
        val missing = ImageUploadHelper.missingPermissions(requireContext(), permission)
        if (missing.isEmpty()) {
            action()
            return
        }
        onGranted = action
        permissionLauncher.launch(missing)
    }

    private fun upload(uri: Uri) {
        // A uri that cannot be turned into a request body is dropped with no message.
        val body = ImageUploadHelper.createImageRequestBody(requireContext(), uri) ?: return
        mViewModel.uploadImage(body) { ok, url -> onUploadResult(this, ok, url) }
    }

    /**
     * Trimmed, so a name of only spaces would go out empty; the button is disabled for such a name
     * anyway.
     */
    private fun text(row: WidgetApplyItemBinding) = row.applyItemEdit.text.toString().trim()

    companion object {
        @JvmStatic
        fun setupStatusBar(frag: ApplicationColumnFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }

        /** The camera, once it may be used. */
        @JvmStatic
        fun onFirstAction(frag: ApplicationColumnFrag): Any {
            // The uri is stored before the launch, so onPictureTaken finds it when the camera
            // returns.
            frag.photoUri = ImageUploadHelper.newPhotoUri(frag.requireContext()).also { frag.cameraLauncher.launch(it) }
            return Unit
        }

        /** The album, once it may be read. */
        @JvmStatic
        fun onSecondAction(frag: ApplicationColumnFrag): Any {
            // Any image type the picker offers.
            frag.albumLauncher.launch("image/*")
            return Unit
        }

        /** The picture's cell: the camera or the album. */
        @JvmStatic
        fun onThirdAction(frag: ApplicationColumnFrag): Any {
            BottomDialog.build(`ApplicationColumnFrag$showPhotoDialog$1`(frag)).show()
            return Unit
        }

        @JvmStatic
        fun onFourthAction(frag: ApplicationColumnFrag): Any = frag.findNavController().navigateUp()

        /** An earlier application, refused, fills the form again. */
        @JvmStatic
        fun onFifthAction(frag: ApplicationColumnFrag): Any {
            // Nothing to refill when no earlier application came back.
            val application = frag.mViewModel.application ?: return Unit
            listOf(application.name, application.desc, application.link, application.contactName, application.contactPhone,
                application.contactEmail, application.contactQq).forEachIndexed { i, value -> frag.rows[i].applyItemEdit.setText(value) }
            // Added only into an empty cell, so refilling twice, or after a new upload, never
            // stacks a second picture.
            application.picture?.takeIf { it.isNotEmpty() && frag.mViewBind.imageUploadView.images.isEmpty() }
                ?.let { frag.mViewBind.imageUploadView.addImage(it) }
            return Unit
        }

        @JvmStatic
        fun onSixthAction(frag: ApplicationColumnFrag): Any {
            frag.mViewModel.submit(with(frag.mViewBind) {
                // Empty rows go out as empty strings, and a missing picture as null.
                SubmitColumnReq(frag.text(itemName), frag.text(itemDesc), frag.text(itemLink), imageUploadView.images.firstOrNull(),
                    frag.text(itemContactName), frag.text(itemContactPhone), frag.text(itemContactEmail), frag.text(itemContactQq))
            })
            return Unit
        }

        @JvmStatic
        fun onSeventhAction(frag: ApplicationColumnFrag): Any {
            frag.mViewModel.getApplication()
            return Unit
        }

        /** The application can be sent once its column has a name. */
        @JvmStatic
        fun onTextChanged(frag: ApplicationColumnFrag, name: String): Any {
            frag.mViewBind.btnSubmit.isEnabled = name.isNotBlank()
            return Unit
        }

        /** Sent: told, and back to where the application stands. */
        @JvmStatic
        fun onLoadingChanged(frag: ApplicationColumnFrag, submitted: Boolean?): Any {
            // false and null leave the form open with its input.
            if (submitted == true) {
                myToast(frag.getString(R.string.submit_success))
                onFourthAction(frag)
            }
            return Unit
        }

        @JvmStatic
        fun onPermissionsResult(frag: ApplicationColumnFrag, result: Map<*, *>) {
            val action = frag.onGranted
            frag.onGranted = null
            // all is true on an empty map, so a result with no entries also runs the action. Any
            // denial drops the action and shows a toast.
            if (result.values.all { it == true }) action?.invoke() else myToast(frag.getString(R.string.permission_denied))
        }

        @JvmStatic
        fun onImagePicked(frag: ApplicationColumnFrag, uri: Uri?) {
            // null when the picker was closed without a choice.
            uri?.let { frag.upload(it) }
        }

        @JvmStatic
        fun onPictureTaken(frag: ApplicationColumnFrag, taken: Boolean?) {
            // false when the camera returned without saving; nothing is uploaded then.
            if (taken == true) frag.photoUri?.let { frag.upload(it) }
        }

        @JvmStatic
        fun onUploadResult(frag: ApplicationColumnFrag, ok: Boolean, url: String?): Any {
            // Success needs both ok and a non-null url; any other outcome shows a toast of the url
            // value.
            if (ok && url != null) frag.mViewBind.imageUploadView.addImage(url) else myToast(url)
            return Unit
        }

        /** The field being typed in stays in sight above the keyboard. */
        @JvmStatic
        fun onLayoutChanged(frag: ApplicationColumnFrag) {
            // Called on every global layout, for example when the keyboard resizes the window. The
            // rectangle is the focused view's own bounds, so its parents scroll just enough to
            // show it.
            frag.view?.findFocus()?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height)) }
        }
    }
}

/** The picture's sheet: the camera, the album or cancel. */
class `ApplicationColumnFrag$showPhotoDialog$1`(private val frag: ApplicationColumnFrag) : OnBindView<BottomDialog>(R.layout.dialog_photo_select) {
    /**
     * Binds the sheet's three buttons. The camera and album listeners carry the fragment so the
     * choice can reach withPermission.
     */
    override fun onBind(dialog: BottomDialog, v: View) {
        val binding = DialogPhotoSelectBinding.bind(v)
        binding.btnTakePhoto.setOnClickListener(PhotoDialogClickListener(dialog, frag, 0))
        binding.btnAlbum.setOnClickListener(PhotoDialogClickListener(dialog, frag, 1))
        binding.btnCancel.setOnClickListener(UserInfoBottomDialogClickListener(dialog, 1))
    }

    companion object {
        @JvmStatic
        fun onFirstOptionClick(dialog: BottomDialog, frag: ApplicationColumnFrag, view: View) {
            // Dismissed first, so the permission dialog or the camera does not open over the
            // sheet.
            dialog.dismiss()
            frag.withPermission(Manifest.permission.CAMERA, ApplicationColumnFragAction(frag, 0)::invoke)
        }

        @JvmStatic
        fun onSecondOptionClick(dialog: BottomDialog, frag: ApplicationColumnFrag, view: View) {
            dialog.dismiss()
            // ImageUploadHelper decides which permission the album needs; the album opens only
            // once that permission is granted.
            frag.withPermission(ImageUploadHelper.albumPermission, ApplicationColumnFragAction(frag, 1)::invoke)
        }

        @JvmStatic
        fun onCancelClick(dialog: BottomDialog, view: View) {
            dialog.dismiss()
        }
    }
}
