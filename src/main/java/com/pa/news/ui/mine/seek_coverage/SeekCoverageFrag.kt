/*
 * Collects a project's coverage request and sends it. Typed fields write their text into the view
 * model's req as the user types, while the expected day, team size, stage and token flag come from
 * a date sheet, a wheel, a single-choice list and a switch, each writing req. Photos come from the
 * camera or the gallery after a permission check, are uploaded one by one, and their returned
 * addresses collect in photos until submit joins them into req.attachment. A successful submission
 * closes the page; a global layout listener keeps the focused field visible while the view lives.
 */
package com.pa.news.ui.mine.seek_coverage

import android.Manifest
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.pa.news.ui.mine.create_column.FragmentLayoutListener
import com.pa.news.app.utils.ImageUploadHelper
import com.pa.news.app.base.BaseFragment
import com.pa.news.databinding.DialogPhotoSelectBinding
import com.pa.news.databinding.FragSeekingBinding
import com.pa.news.databinding.ItemStageOptionBinding
import com.pa.news.databinding.LayoutCompanyTimeBinding
import com.pa.news.databinding.LayoutCompanySizePopBinding
import com.pa.news.ui.common.settings.user_info.UserInfoBottomDialogClickListener
import com.zalrabex.base_lib.utils.myToast
import java.time.LocalDate
import java.time.ZoneId

/**
 * Asking to be covered (nav_seek_coverage): the project, its website, the day it would like (from a
 * date sheet), team size (from a wheel), stage and whether it issued a token, its contact and photos (from the camera or the album, uploaded), sent
 * to the server.
 */
class SeekCoverageFrag : BaseFragment<SeekCoverageVm, FragSeekingBinding>() {
    /**
     * Activity result launchers must be registered before the fragment reaches the started state,
     * so they are created as fields while it is constructed.
     */
    val albumLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), SeekCoverageResultCallback(this, 0)::onActivityResult)
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), SeekCoverageResultCallback(this, 1)::onActivityResult)
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), SeekCoverageResultCallback(this, 2)::onActivityResult)
    /**
     * The camera's output location: set just before the camera opens and read again when it
     * reports a saved picture.
     */
    var photoUri: Uri? = null
    /**
     * The action awaiting a permission result; it is taken and cleared when the result arrives, so
     * it runs at most once.
     */
    private var onGranted: (() -> Any?)? = null
    private val layoutListener = FragmentLayoutListener(this, 1)
    /**
     * Lazy, so each is first built when initView touches it, once the fragment has resources and a
     * context.
     */
    private val stageAdapter by lazy { SeekCoverageFragSupplier(this, 0).invoke() as StageAdapter }
    private val photoAdapter by lazy { SeekCoverageFragSupplier(this, 1).invoke() as BindingAdapter }
    @Suppress("UNCHECKED_CAST")
    private val typeOptions by lazy { SeekCoverageFragSupplier(this, 2).invoke() as List<String> }
    @Suppress("UNCHECKED_CAST")
    private val stageOptions by lazy { SeekCoverageFragSupplier(this, 3).invoke() as List<String> }
    /** The addresses of the photos uploaded. */
    private val photos = ArrayList<String>()

    /**
     * Wires the rows once per view; typed text flows into mViewModel.req, and only the picker rows
     * also get their text set back.
     */
    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { SeekCoverageFragCallback(this@SeekCoverageFrag, 0).invoke(this) }
        with(mViewBind) {
            titleTop.tvTitle.setText(R.string.seek_coverage)
            titleTop.ivBack.setOnClickListener(SeekCoverageClickListener(this@SeekCoverageFrag, 0))
            ivAddPhoto.setOnClickListener(SeekCoverageClickListener(this@SeekCoverageFrag, 1))
            btnSubmit.setOnClickListener(SeekCoverageClickListener(this@SeekCoverageFrag, 3))
            // Each field and the callback kind that keeps its text: project, brief, website, contact's name, title, phone, e-mail, WeChat.
            listOf(itemProject to 1, itemBrief to 2, itemWebsite to 6, itemContactName to 3, itemContactTitle to 7,
                itemContactPhone to 4, itemContactEmail to 8, itemContactWechat to 9).forEach { (row, kind) ->
                row.applyItemEdit.doAfterTextChanged { SeekCoverageFragCallback(this@SeekCoverageFrag, kind).invoke(it.toString()) }
            }
            // Every row, the two picker rows included, gets its title and has its leading image
            // hidden.
            val titles = listOf(itemProject to R.string.project_name, itemBrief to R.string.project_brief, itemWebsite to R.string.website,
                itemExpectedTime to R.string.expected_time, itemTeamSize to R.string.team_size, itemContactName to R.string.form_contact_name, itemContactTitle to R.string.form_contact_title,
                itemContactPhone to R.string.form_contact_phone, itemContactEmail to R.string.form_contact_email, itemContactWechat to R.string.form_contact_wechat)
            titles.forEach { (row, title) ->
                row.applyItemTitle.setText(title)
                row.applyItemImage.visibility = View.GONE
            }
            // The day can't be typed: the field takes no focus, and tapping it or its arrow opens
            // the date sheet, which writes both req and this text.
            itemExpectedTime.applyItemEdit.isFocusable = false
            itemExpectedTime.applyItemMore.visibility = View.VISIBLE
            itemExpectedTime.applyItemEdit.setOnClickListener { BottomDialog.build(`SeekCoverageFrag$showDateDialog$1`(this@SeekCoverageFrag)).show() }
            itemExpectedTime.applyItemMore.setOnClickListener { BottomDialog.build(`SeekCoverageFrag$showDateDialog$1`(this@SeekCoverageFrag)).show() }
            // Team size is likewise picked rather than typed, its text and arrow sharing one click
            // handler.
            itemTeamSize.applyItemEdit.isFocusable = false
            itemTeamSize.applyItemMore.visibility = View.VISIBLE
            itemTeamSize.applyItemEdit.setOnClickListener(SeekCoverageClickListener(this@SeekCoverageFrag, 2))
            itemTeamSize.applyItemMore.setOnClickListener(SeekCoverageClickListener(this@SeekCoverageFrag, 2))
            tvStageTitle.setTitle(R.string.stage, false)
            rvStage.linear().adapter = stageAdapter
            // The switch's state travels together with a yes or no string form of it.
            switchToken.setOnCheckedChangeListener { _, checked ->
                SeekCoverageFragBiCallback(this@SeekCoverageFrag, 0).invoke(checked, if (checked) "yes" else "no")
            }
            tvPhotoTitle.setTitle(R.string.photos, false)
            // Photos sit in a single row scrolling sideways.
            rvPhotos.linear(RecyclerView.HORIZONTAL).adapter = photoAdapter
            // The listener refers to the fragment, so onDestroyView removes it before the view
            // goes.
            root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun createObserver() {
        mViewModel.submitting.observe(viewLifecycleOwner) { SeekCoverageFragCallback(this, 5).invoke(it) }
    }

    override fun onDestroyView() {
        mViewBind.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    /** Runs [action] once [permission] is granted, asking for it first when it isn't. */
    fun withPermission(permission: String, action: () -> Any?) {
        // Only permissions not yet granted are asked for; when none is missing the action runs at
        // once and nothing is stored.
        val missing = ImageUploadHelper.missingPermissions(requireContext(), permission)
        if (missing.isEmpty()) {
            action()
            return
        }
        // One action waits at a time; asking again before the result arrives replaces it.
        onGranted = action
        permissionLauncher.launch(missing)
    }

    private fun upload(uri: Uri) {
        // Without a request body for the uri, nothing is uploaded and nothing is shown.
        val body = ImageUploadHelper.createImageRequestBody(requireContext(), uri) ?: return
        // On success the returned address is appended to a copy of the list; otherwise that second
        // value is shown as a toast.
        mViewModel.uploadImage(body) { ok, url ->
            if (ok && url != null) showPhotos(photos + url) else myToast(url)
        }
    }

    private fun showPhotos(list: List<String>) {
        // photos is rebuilt from the given list, and the adapter gets its own copy, so the adapter
        // never holds the list this fragment mutates.
        photos.clear()
        photos.addAll(list)
        photoAdapter.models = photos.toList()
    }

    /** The stages a project may be at, one picked. */
    class StageAdapter(private val frag: SeekCoverageFrag, private val stages: List<String>) : RecyclerView.Adapter<StageAdapter.StageVH>() {
        /**
         * -1 means no stage picked yet, so no row shows as selected until the first click.
         */
        private var selected = -1

        class StageVH(val binding: ItemStageOptionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            StageVH(ItemStageOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = stages.size

        override fun onBindViewHolder(holder: StageVH, position: Int) {
            holder.binding.tvLabel.text = stages[position]
            holder.binding.ivIcon.isSelected = position == selected
            holder.itemView.setOnClickListener(SeekCoverageWheelClickListener(this, 0, holder, frag))
        }

        companion object {
            @JvmStatic
            fun onItemClicked(adapter: StageAdapter, holder: StageVH, frag: SeekCoverageFrag, view: View) {
                // The position is read at click time, so a row that moved since binding reports
                // where it is now.
                adapter.selected = holder.bindingAdapterPosition
                // The whole list redraws so the row picked before loses its mark.
                adapter.notifyDataSetChanged()
                // The picked stage's label and its index are passed on together.
                SeekCoverageFragBiCallback(frag, 2).invoke(adapter.stages[adapter.selected], adapter.selected)
            }
        }
    }

    companion object {
        @JvmStatic
        fun setupImmersionBar(frag: SeekCoverageFrag, bar: ImmersionBar): Any {
            // Adds the status bar's height as top margin to the title bar.
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }

        @JvmStatic
        fun onBackClicked(frag: SeekCoverageFrag, view: View) {
            frag.findNavController().navigateUp()
        }

        @JvmStatic
        fun onAddPhotoClicked(frag: SeekCoverageFrag, view: View) {
            BottomDialog.build(`SeekCoverageFrag$showPhotoDialog$1`(frag)).show()
        }

        /** The team size, from a wheel of the sizes. */
        @JvmStatic
        fun onSelectTypeClicked(frag: SeekCoverageFrag, view: View) {
            // The wheel lists the team sizes from resources, under the team size title.
            BottomDialog.build(`SeekCoverageFrag$showWheelDialog$1`(frag.getString(R.string.team_size), frag.typeOptions,
                SeekCoverageFragBiCallback(frag, 1)::invoke)).show()
        }

        @JvmStatic
        fun onSubmitClicked(frag: SeekCoverageFrag, view: View) {
            // Photo addresses are joined with commas, so "u1" and "u2" give "u1,u2".
            frag.mViewModel.req.attachment = frag.photos.joinToString(",")
            frag.mViewModel.submit()
        }

        @JvmStatic
        fun onTypeSelected(frag: SeekCoverageFrag, type: String, position: Int): Any {
            // Both req and the row's text are set, because that row can't be typed in.
            frag.mViewModel.req.teamSize = type
            frag.mViewBind.itemTeamSize.applyItemEdit.setText(type)
            return Unit
        }

        @JvmStatic
        fun onStageSelected(frag: SeekCoverageFrag, stage: String, position: Int): Any {
            frag.mViewModel.req.stage = stage
            return Unit
        }

        /** Whether the project issued a token. */
        @JvmStatic
        fun onSwitchChanged(frag: SeekCoverageFrag, checked: Boolean, value: String): Any {
            // req keeps the yes or no string, not the Boolean.
            frag.mViewModel.req.tokenIssued = value
            return Unit
        }

        /** The project's name. */
        @JvmStatic
        fun onTitleChanged(frag: SeekCoverageFrag, text: String): Any {
            frag.mViewModel.req.projectName = text
            return Unit
        }

        /** The project's brief. */
        @JvmStatic
        fun onContentChanged(frag: SeekCoverageFrag, text: String): Any {
            frag.mViewModel.req.projectBrief = text
            return Unit
        }

        /** The project's website. */
        @JvmStatic
        fun onAddressChanged(frag: SeekCoverageFrag, text: String): Any {
            frag.mViewModel.req.website = text
            return Unit
        }

        @JvmStatic
        fun onNameChanged(frag: SeekCoverageFrag, text: String): Any {
            frag.mViewModel.req.contactName = text
            return Unit
        }

        /** The contact's title. */
        @JvmStatic
        fun onRegionChanged(frag: SeekCoverageFrag, text: String): Any {
            frag.mViewModel.req.contactTitle = text
            return Unit
        }

        /** The contact's phone, without spaces. */
        @JvmStatic
        fun onPhoneChanged(frag: SeekCoverageFrag, text: String): Any {
            // Of the typed fields only the phone passes through onTextChanged; the rest are stored
            // as typed.
            frag.mViewModel.req.contactPhone = onTextChanged(text)
            return Unit
        }

        /** The contact's e-mail. */
        @JvmStatic
        fun onTimeChanged(frag: SeekCoverageFrag, text: String): Any {
            frag.mViewModel.req.contactEmail = text
            return Unit
        }

        /** The contact's WeChat. */
        @JvmStatic
        fun onRemarkChanged(frag: SeekCoverageFrag, text: String): Any {
            frag.mViewModel.req.contactWechat = text
            return Unit
        }

        /** [text] without its spaces. */
        @JvmStatic
        fun onTextChanged(text: String): String = Regex("\\s").replace(text) { MineFunctionDispatcher(10).invoke(it) as CharSequence }

        /**
         * Gives the empty string for every match, whatever was matched.
         */
        @JvmStatic
        fun replaceMatch(match: MatchResult): CharSequence = ""

        /** Sent: told, and the page closes. */
        @JvmStatic
        fun onSubmitResult(frag: SeekCoverageFrag, submitted: Boolean?): Any {
            // Only true closes the page; false or null leaves it and the form as they are.
            if (submitted == true) {
                myToast(frag.getString(R.string.submit_success))
                frag.findNavController().navigateUp()
            }
            return Unit
        }

        /**
         * The adapter keeps the fragment so a click can report the chosen stage back to it.
         */
        @JvmStatic
        fun createStageAdapter(frag: SeekCoverageFrag) = StageAdapter(frag, frag.stageOptions)

        /** The photos uploaded, each with its mark that takes it out. */
        @JvmStatic
        fun createPhotoAdapter(frag: SeekCoverageFrag) = BindingAdapter().apply {
            // Each model is one uploaded photo's address.
            addType<String>(R.layout.item_image_upload)
            onBind {
                val url = getModel<String>()
                Glide.with(context).load(url).into(itemView.findViewById<ImageView>(R.id.ivImage))
                // minus drops only the first equal address, so with the same address twice one
                // copy remains after a tap.
                itemView.findViewById<View>(R.id.ivDelete).setOnClickListener { frag.showPhotos(frag.photos - url) }
            }
        }

        /**
         * A fresh list copied from the resource array on each call.
         */
        @JvmStatic
        fun createTypeOptions(frag: SeekCoverageFrag) = frag.resources.getStringArray(R.array.coverage_team_sizes).toList()

        @JvmStatic
        fun createStageOptions(frag: SeekCoverageFrag) = frag.resources.getStringArray(R.array.project_stages).toList()

        @JvmStatic
        fun onPermissionsResult(frag: SeekCoverageFrag, result: Map<*, *>) {
            // The pending action is taken and cleared before anything runs, so a later result
            // cannot run it again.
            val action = frag.onGranted
            frag.onGranted = null
            // Every requested permission must come back granted; a single denial drops the action
            // and shows a message.
            if (result.values.all { it == true }) action?.invoke() else myToast(frag.getString(R.string.permission_denied))
        }

        @JvmStatic
        fun onImagePicked(frag: SeekCoverageFrag, uri: Uri?) {
            // A cancelled pick gives null, and nothing happens.
            uri?.let { frag.upload(it) }
        }

        @JvmStatic
        fun onPhotoTaken(frag: SeekCoverageFrag, taken: Boolean?) {
            // TakePicture reports whether a picture was saved to the given uri; only then is
            // photoUri uploaded.
            if (taken == true) frag.photoUri?.let { frag.upload(it) }
        }

        /** The field being typed in stays in sight above the keyboard. */
        @JvmStatic
        fun onLayoutChanged(frag: SeekCoverageFrag) {
            // Asking for the focused view's own bounds makes its scrolling parents bring the whole
            // field into view; with nothing focused nothing moves.
            frag.view?.findFocus()?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height)) }
        }
    }
}

/** The photo's sheet: the camera, the album or cancel. */
class `SeekCoverageFrag$showPhotoDialog$1`(private val frag: SeekCoverageFrag) : OnBindView<BottomDialog>(R.layout.dialog_photo_select) {
    override fun onBind(dialog: BottomDialog, v: View) {
        val binding = DialogPhotoSelectBinding.bind(v)
        binding.btnTakePhoto.setOnClickListener(SeekCoverageDialogClickListener(dialog, frag, 0))
        binding.btnAlbum.setOnClickListener(SeekCoverageDialogClickListener(dialog, frag, 1))
        binding.btnCancel.setOnClickListener(UserInfoBottomDialogClickListener(dialog, 3))
    }

    companion object {
        @JvmStatic
        fun onCameraClicked(dialog: BottomDialog, frag: SeekCoverageFrag, view: View) {
            // The sheet closes before the permission prompt or the camera appears.
            dialog.dismiss()
            // The camera needs its runtime permission, so the launch runs now or once that is
            // granted.
            frag.withPermission(Manifest.permission.CAMERA, SeekCoverageFragSupplier(frag, 4)::invoke)
        }

        @JvmStatic
        fun onAlbumClicked(dialog: BottomDialog, frag: SeekCoverageFrag, view: View) {
            dialog.dismiss()
            // The album follows the same path with the permission ImageUploadHelper names.
            frag.withPermission(ImageUploadHelper.albumPermission, SeekCoverageFragSupplier(frag, 5)::invoke)
        }

        @JvmStatic
        fun onCancelClick(dialog: BottomDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun launchCamera(frag: SeekCoverageFrag): Any {
            // launch runs inside also, before the assignment, but its result comes back later, so
            // onPhotoTaken already sees this new uri.
            frag.photoUri = ImageUploadHelper.newPhotoUri(frag.requireContext()).also { frag.cameraLauncher.launch(it) }
            return Unit
        }

        @JvmStatic
        fun launchAlbum(frag: SeekCoverageFrag): Any {
            // The picker offers image types only.
            frag.albumLauncher.launch("image/*")
            return Unit
        }
    }
}

/** A wheel of [options] under [title]; the one showing on confirm goes to [onSelected] with its place. */
class `SeekCoverageFrag$showWheelDialog$1`(
    private val title: String,
    private val options: List<String>,
    private val onSelected: (String, Int) -> Any?,
) : OnBindView<BottomDialog>(R.layout.layout_company_size_pop) {
    override fun onBind(dialog: BottomDialog, v: View) {
        val binding = LayoutCompanySizePopBinding.bind(v)
        binding.tvTitle.text = title
        binding.wheelView.setData(options)
        binding.tvCancel.setOnClickListener(UserInfoBottomDialogClickListener(dialog, 4))
        binding.tvConfirm.setOnClickListener(SeekCoverageWheelClickListener(dialog, 1, onSelected, binding.wheelView))
    }

    companion object {
        @JvmStatic
        fun onConfirmClicked(dialog: BottomDialog, onSelected: (String, Int) -> Any?, wheel: WheelView, view: View) {
            dialog.dismiss()
            // The wheel is read when confirm is tapped, so the item centred then is chosen,
            // together with its index.
            onSelected(wheel.getCurrentItem(), wheel.currentPosition)
        }

        @JvmStatic
        fun onCancelClick(dialog: BottomDialog, view: View) {
            dialog.dismiss()
        }
    }
}

/** The day the project would like to be covered: its date, kept as the time it starts. */
class `SeekCoverageFrag$showDateDialog$1`(private val frag: SeekCoverageFrag) : OnBindView<BottomDialog>(R.layout.layout_company_time) {
    override fun onBind(dialog: BottomDialog, v: View) {
        val binding = LayoutCompanyTimeBinding.bind(v)
        binding.tvTitle.setText(R.string.expected_time)
        binding.tvCancel.setOnClickListener(UserInfoBottomDialogClickListener(dialog, 2))
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            // LocalDate.of throws if the three wheel values don't form a real date.
            val date = LocalDate.of(binding.dateWheel.selectedYear, binding.dateWheel.selectedMonth, binding.dateWheel.selectedDay)
            // Kept as epoch milliseconds of local midnight: in a zone eight hours ahead of UTC,
            // midnight of the picked day is 16:00 UTC of the day before.
            frag.mViewModel.req.expectedTime = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // The row shows the ISO form, year, month and day joined by hyphens.
            frag.mViewBind.itemExpectedTime.applyItemEdit.setText(date.toString())
        }
    }

    companion object {
        @JvmStatic
        fun onCancelClick(dialog: BottomDialog, view: View) {
            dialog.dismiss()
        }
    }
}
