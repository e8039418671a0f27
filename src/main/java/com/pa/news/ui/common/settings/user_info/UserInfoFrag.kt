/*
 * Shows the cached user's avatar, nickname and bio, and lets the user edit them, copy their ids,
 * or set a new avatar from the camera or the gallery. Tapping the avatar opens a bottom sheet. Its
 * buttons go through requestPermissionsIfNeeded, which either runs the chosen action at once or
 * parks it in the pending fields until the permission result arrives. A picked or captured image
 * is shown at once and uploaded. The returned URL is then sent as a profile update, and the
 * server's reply is written back into CacheUtil and rebound. Handlers are static companion
 * functions that take the fragment, and the sheet's binder and lifecycle callback are separate
 * classes holding it.
 */
package com.pa.news.ui.common.settings.user_info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.ImageUploadHelper
import com.pa.news.app.utils.autoDpToPx
import com.pa.news.bean.UserInfoUpdateRes
import com.pa.news.databinding.DialogPhotoSelectBinding
import com.pa.news.databinding.FragUserInfoBinding
import com.zalrabex.base_lib.utils.loadImage
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.startNewFragment
import appcontext.AppContextHolder
import java.io.File

/**
 * desc   : 用户信息展示/编辑主界面
 *
 */
class UserInfoFrag :
    BaseFragment<UserInfoEditVM, FragUserInfoBinding>() {

    /**
     * 拍照临时 Uri
     */
    private var currentPhotoUri: Uri? = null

    /**
     * 拍照结果回调
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), UserInfoActivityResultCallback(this, 0)::onActivityResult)

    /**
     * 图库选图回调
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), UserInfoActivityResultCallback(this, 1)::onActivityResult)

    /**
     * 多权限申请回调
     */
    private var pendingPermissionAction: (() -> Unit)? = null
    /**
     * Holds a string resource id, not text. It is set together with pendingPermissionAction only
     * when a request is really launched, and both are cleared in onPermissionsResult on every
     * outcome.
     */
    private var pendingPermissionDeniedMsg: Int? = null
    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * fragment is created; requestPermissionsIfNeeded launches it later.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), UserInfoActivityResultCallback(this, 2)::onActivityResult)

    /**
     * 初始化 View
     */
    override fun initView(savedInstanceState: Bundle?) {
        // setupImmersionBar hands lltTop to titleBar so the top bar sits below the status bar.
        this.applyDefaultImmersionBar { setupImmersionBar(this@UserInfoFrag, this) }
        mViewBind.includeTop.tvTitle.text= getString(R.string.edit_info)
        // Binding happens here and again in onResume, so cache changes made while another screen
        // was open show on return.
        bindUserFromCache()
        mViewBind.lltHead.setOnClickListener(UserInfoClickListener(this, 0))
        mViewBind.lltNickName.setOnClickListener(UserInfoClickListener(this, 2))

        mViewBind.lltBio.setOnClickListener(UserInfoClickListener(this, 3))

        mViewBind.userid.setOnClickListener(UserInfoClickListener(this, 1))

        mViewBind.registrationID.setOnClickListener(UserInfoClickListener(this, 4))
    }

    /**
     * onResume
     */
    override fun onResume() {
        super.onResume()
        bindUserFromCache()
    }

    /**
     * 创建 ViewModel 观察者
     */
    override fun createObserver() {
        super.createObserver()
    }

    /**
     * 绑定本地用户信息
     */
    private fun bindUserFromCache() {
        // With no cached user the profile is null, so the avatar URL passed is null and both texts
        // become empty.
        val profile = CacheUtil.getUser()?.profile
        loadImage(requireContext(), profile?.avatar, mViewBind.ivUserHeader,R.drawable.ic_user_head_def)
        mViewBind.tvNickName.text = profile?.name.orEmpty()
        mViewBind.tvBio.text = profile?.bio.orEmpty()
    }

    /**
     * 显示头像选择底部弹窗
     */
    private fun showPhotoDialog() {
        // The binder class wires the sheet's three buttons, the lifecycle callback restyles the
        // sheet once it shows, and the mask color comes from the application context.
        BottomDialog.build(`UserInfoFrag$showPhotoDialog$1`(this)).setDialogLifecycleCallback(`UserInfoFrag$showPhotoDialog$2`(this))
            .setMaskColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.black10))
            .show()
    }

    /**
     * 打开相机
     */
    fun openCamera() {
        // The URI is kept in currentPhotoUri because the TakePicture contract reports only success
        // or failure, not where the image went.
        val uri = createTempUri()
        currentPhotoUri = uri
        takePhotoLauncher.launch(uri)
    }

    /**
     * 打开图库
     */
    fun openGallery() {
        pickImageLauncher.launch("image/*")
    }

    /**
     * 创建相机输出 Uri
     */
    private fun createTempUri(): Uri {
        // Captures go under cacheDir/avatar, and each name carries the current millis, e.g.
        // avatar_123.jpg, so a new capture does not reuse an earlier name.
        val imageDir = File(requireContext().cacheDir, "avatar")
        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }
        val imageFile = File(imageDir, "avatar_${System.currentTimeMillis()}.jpg")
        // The authority must match a FileProvider configured for this directory, or getUriForFile
        // throws IllegalArgumentException.
        return FileProvider.getUriForFile(
            requireContext(),
            "shanghai.panewsApp.com.fileprovider",
            imageFile
        )
    }

    /**
     * 更新头像并上传
     */
    private fun updateAvatar(uri: Uri) {
        // The local image is shown before the upload finishes; if the upload or update fails, it
        // stays until the next bind from cache.
        loadImage(requireContext(), uri.toString(), mViewBind.ivUserHeader,R.drawable.ic_user_head_def)
        uploadAvatarToServer(uri)
    }

    /**
     * 上传头像文件
     */
    private fun uploadAvatarToServer(uri: Uri) {
        val context = requireContext()
        // Falls back to image/jpeg when the resolver cannot tell the type.
        val mime = context.contentResolver.getType(uri) ?: "image/jpeg"
        // A null body means the image could not be read, so the flow stops with a toast and
        // nothing is sent.
        val body = ImageUploadHelper.createImageRequestBody(context, uri, mime) ?: run {
            myToast("Failed to read image, please try again")
            return
        }
        // onUploadAvatarResult moves on to the profile update only on success with a non-blank
        // URL.
        mViewModel.uploadAvatar(body) { success, url -> onUploadAvatarResult(this, success, url) }
    }

    /**
     * 头像更新后同步资料
     */
    private fun applyProfileUpdate(avatarUrl: String) {
        // Sends only the new avatar URL as the profile change.
        mViewModel.updateUserProfile(avatar = avatarUrl, callback = UserInfoCompletionHandler(this, 0)::invoke)
    }

    /**
     * 图库读取权限
     */
    fun galleryPermissions(): Array<String> {
        // From API 33 (TIRAMISU) image access uses READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * 按需申请权限
     */
    fun requestPermissionsIfNeeded(
        permissions: Array<String>,
        deniedMsg: Int,
        onGranted: () -> Unit
    ) {
        // Since getNeedsRuntimePermission returns true, only an empty array skips the check here.
        if (!getNeedsRuntimePermission() || permissions.isEmpty()) {
            onGranted()
            return
        }
        // Only permissions not yet granted are requested; with CAMERA already granted the list is
        // empty and the action runs with no dialog.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        // Only one pending request is held, so a second call before the first result overwrites
        // the action and the message.
        pendingPermissionAction = onGranted
        pendingPermissionDeniedMsg = deniedMsg
        permissionLauncher.launch(missing.toTypedArray())
    }

    /**
     * 是否需要运行时权限
     */
    private fun getNeedsRuntimePermission(): Boolean {
        return true
    }

    /**
     * 去掉用户 ID 中的连字符
     */
    private fun normalizeTagId(raw: String): String {
        // Removes every hyphen and then trims, e.g. " ab-12-cd " becomes "ab12cd".
        return raw.replace("-", "").trim()
    }

    companion object {
        @JvmStatic
        fun setupImmersionBar(frag: UserInfoFrag, bar: ImmersionBar): Any {
            bar.titleBar(frag.mViewBind.lltTop)
            return Unit
        }

        @JvmStatic
        fun onAvatarClick(frag: UserInfoFrag, view: View) = frag.showPhotoDialog()

        /** The nick's row: the edit screen receives only the "nick" key here and only "bio" for the bio's, which tells it which field to edit. */
        @JvmStatic
        fun onNicknameClick(frag: UserInfoFrag, view: View) =
            frag.startNewFragment(R.id.nav_user_edit, Bundle().apply { putString("nick", CacheUtil.getUser()?.profile?.name) })

        @JvmStatic
        fun onSignatureClick(frag: UserInfoFrag, view: View) =
            frag.startNewFragment(R.id.nav_user_edit, Bundle().apply { putString("bio", CacheUtil.getUser()?.profile?.bio) })

        /** The user id's button: copies the id. */
        @JvmStatic
        fun onBackClick(frag: UserInfoFrag, view: View) {
            // With no cached user the id is empty, so an empty string is copied and toasted.
            val userId = frag.normalizeTagId(CacheUtil.getUser()?.id.orEmpty())
            val cm = AppContextHolder.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("text", userId)
            cm.setPrimaryClip(mClipData)
            myToast(userId)
        }

        /** The push registration id's button: copies the id. */
        @JvmStatic
        fun onGenderClick(frag: UserInfoFrag, view: View) {
            // The id comes from the JPush SDK, read with the fragment's context.
            val registrationID = JPushInterface.getRegistrationID(frag.context)
            val cm = AppContextHolder.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("text", registrationID)
            cm.setPrimaryClip(mClipData)
            myToast(registrationID)
        }

        @JvmStatic
        fun onTakePhotoResult(frag: UserInfoFrag, success: Boolean) {
            // On failure the saved URI is dropped; on success it is kept and passed to
            // updateAvatar.
            if (success) {
                frag.currentPhotoUri?.let { frag.updateAvatar(it) }
            } else {
                frag.currentPhotoUri = null
            }
        }

        @JvmStatic
        fun onPickImageResult(frag: UserInfoFrag, uri: Uri?) {
            // A null URI means the picker closed without a choice, so nothing changes.
            uri?.let { frag.updateAvatar(it) }
        }

        @JvmStatic
        fun onPermissionsResult(frag: UserInfoFrag, result: Map<*, *>) {
            // An empty map counts as denied, and any single false denies all, e.g. CAMERA true
            // with another permission false shows the denied message.
            val allGranted = result.isNotEmpty() && result.values.all { it == true }
            if (!allGranted) {
                // Both pending fields are cleared on each path, so a stale action cannot run after
                // a later result.
                frag.pendingPermissionDeniedMsg?.let { myToast(frag.getString(it)) }
                frag.pendingPermissionAction = null
                frag.pendingPermissionDeniedMsg = null
                return
            }
            frag.pendingPermissionAction?.invoke()
            frag.pendingPermissionAction = null
            frag.pendingPermissionDeniedMsg = null
        }

        @JvmStatic
        fun onUploadAvatarResult(frag: UserInfoFrag, success: Boolean, url: String?): Any {
            // A success flag with a blank URL is treated as a failure, since there is no avatar to
            // store.
            if (success && !url.isNullOrBlank()) {
                frag.applyProfileUpdate(url)
            } else {
                // On failure the url value itself is toasted when non-null; otherwise a generic
                // message is shown.
                myToast(url ?: "Upload failed")
            }
            return Unit
        }

        @JvmStatic
        fun onProfileUpdateResult(frag: UserInfoFrag, ok: Boolean, res: UserInfoUpdateRes?, msg: String?): Any {
            // A false flag or a missing body both count as failure and leave the cache untouched.
            if (!ok || res == null) {
                myToast(msg ?: "Update failed")
                return Unit
            }
            // Only name, avatar and bio are replaced through data-class copy, and other fields
            // carry over. With no cached user nothing is written, yet the success toast still
            // shows.
            CacheUtil.getUser()?.let { u ->
                val profile = u.profile
                val updated = profile.copy(
                    name = res.name,
                    avatar = res.avatar,
                    bio = res.bio
                )
                CacheUtil.setUser(u.copy(profile = updated))
                frag.bindUserFromCache()
            }
            myToast("Updated successfully")
            return Unit
        }
    }
}

/** The photo sheet: camera, album or cancel. */
class `UserInfoFrag$showPhotoDialog$1`(private val frag: UserInfoFrag) : OnBindView<BottomDialog>(R.layout.dialog_photo_select) {
    override fun onBind(dialog: BottomDialog, v: View) {
        // Binds the sheet's inflated view to its generated binding to reach the three buttons.
        val bindingPh = DialogPhotoSelectBinding.bind(v)
        bindingPh.btnTakePhoto.setOnClickListener(UserInfoPhotoDialogClickListener(dialog, frag, 0))
        bindingPh.btnAlbum.setOnClickListener(UserInfoPhotoDialogClickListener(dialog, frag, 1))
        bindingPh.btnCancel.setOnClickListener(UserInfoBottomDialogClickListener(dialog, 0))
    }

    companion object {
        @JvmStatic
        fun onTakePhotoClick(dialog: BottomDialog, frag: UserInfoFrag, view: View) {
            // The sheet closes before the permission check, so a denial leaves the user on this
            // screen with a toast.
            dialog.dismiss()
            frag.requestPermissionsIfNeeded(arrayOf(android.Manifest.permission.CAMERA), R.string.settings_permission_camera_denied,
                UserInfoSupplier(frag, 1)::invoke)
        }

        @JvmStatic
        fun onGalleryClick(dialog: BottomDialog, frag: UserInfoFrag, view: View) {
            dialog.dismiss()
            // Requests whichever gallery permission galleryPermissions picks for the running API
            // level.
            frag.requestPermissionsIfNeeded(frag.galleryPermissions(), R.string.settings_permission_storage_denied,
                UserInfoSupplier(frag, 0)::invoke)
        }

        @JvmStatic
        fun onCancelClick(dialog: BottomDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun runGalleryAction(frag: UserInfoFrag): Any = frag.openGallery()

        @JvmStatic
        fun runCameraAction(frag: UserInfoFrag): Any = frag.openCamera()
    }

}

/** Rounds the photo sheet and sets it off the screen's edges once it shows. */
class `UserInfoFrag$showPhotoDialog$2`(private val frag: UserInfoFrag) : DialogLifecycleCallback<BottomDialog>() {
    override fun onShow(dialog: BottomDialog) {
        // If dialogImpl or its bkg is null, the sheet keeps its default look.
        val boxRoot = dialog.dialogImpl
        if (boxRoot != null && boxRoot.bkg != null) {
            val d1 = boxRoot.bkg!!

            val cornerRadius = autoDpToPx(6f).toFloat()
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // GradientDrawable takes eight radii, an x and y pair per corner starting at
                // top-left, so all four corners get the same 6dp rounding.
                cornerRadii =
                    floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                setColor(Color.WHITE)
            }
            d1.background = bg

            val margin = autoDpToPx(6f)
            ImmersionBar.getNavigationBarHeight(frag)
            // The cast needs bkg's parent to give MarginLayoutParams, or it throws
            // ClassCastException.
            val lp = d1.layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin = margin
            lp.rightMargin = margin
            lp.bottomMargin = margin
            // Reassigning layoutParams makes the view lay out again with the 6dp side and bottom
            // margins.
            d1.layoutParams = lp
        }
    }
}
