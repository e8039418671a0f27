/*
 * Shows the article's comments in a bottom dialog with a field to write one. onBind ties the
 * list's refresh and load-more to ArticleDetailVm.getComments and renders each comments update
 * into the list, then starts the first load. The companion statics set up and bind the rows.
 * Sending, from the button or the keyboard, goes through frag.judgeLogin. TalkDialogLambda posts
 * the trimmed text and reloads the list once the server accepts it.
 */
package com.pa.news.ui.detail.child

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.judgeLogin
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.CommentBean
import com.pa.news.databinding.DialogDTalkBinding
import com.pa.news.databinding.ItemDCommitListBinding
import com.pa.news.ui.ActionDispatcher
import com.pa.news.ui.detail.ArticleDetailFrag
import com.pa.news.ui.detail.ArticleDetailVm
import com.zalrabex.base_lib.utils.loadCircleImage
import com.zalrabex.base_lib.utils.myToast

/** The article's comments, with a field to post one (once logged in). */
fun ArticleDetailFrag.showTalkDialog() {
    CustomDialog.build(`TalkDialogKt$showTalkDialog$1`(this))
        .setAlign(CustomDialog.ALIGN.BOTTOM)
        .setMaskColor(Color.parseColor("#80000000"))
        .show()
}

/** Binds the comments dialog; its statics are what the first commit's listeners call. */
class `TalkDialogKt$showTalkDialog$1`(private val frag: ArticleDetailFrag) : OnBindView<CustomDialog>(R.layout.dialog_d_talk) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogDTalkBinding.bind(v)
        val vm = frag.mViewModel
        binding.rcvCom.linear().setup { setupTalkList(vm, this, it) }
        // A refresh restarts from the first page; a load-more continues from the offset the view
        // model keeps.
        binding.page.onRefresh { vm.getComments(true) }
        binding.page.onLoadMore { vm.getComments(false) }
        // The observer is bound to the fragment's view lifecycle, not the dialog's, so it lives as
        // long as the fragment's view.
        vm.comments.observe(frag.viewLifecycleOwner) { smartPageListData(it, binding.rcvCom, binding.page, R.drawable.ic_empty) }
        binding.btnSearch.setOnClickListener {
            // When not logged in, the dialog closes before the login check runs.
            if (!CacheUtil.isLogin()) dialog.dismiss()
            frag.judgeLogin(ActionDispatcher(3, binding, vm))
        }
        binding.etSearch.setOnEditorActionListener(TalkEditorActionListener(binding, 0))
        binding.imgTab.setOnClickListener { dialog.dismiss() }
        // Placed after the hooks and the observer, so the first load finds them in place.
        binding.page.refresh()
    }

    companion object {
        @JvmStatic
        fun setupTalkList(vm: ArticleDetailVm, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<CommentBean>(R.layout.item_d_commit_list)
            adapter.onBind { bindTalkItem(vm, this) }
            return Unit
        }

        /** A comment: its author and text. */
        @JvmStatic
        fun bindTalkItem(vm: ArticleDetailVm, holder: BindingAdapter.BindingViewHolder): Any {
            val comment = holder.getModel<CommentBean>()
            val binding = holder.getBinding<ItemDCommitListBinding>()
            // A comment without a user or profile shows no name.
            binding.tvName.text = comment.user?.profile?.name
            binding.tvTalk.text = comment.content
            loadCircleImage(holder.context, comment.user?.profile?.avatar, binding.ivUserHeader, R.drawable.ic_header_com)
            return Unit
        }

        /** The keyboard's send posts, as the send button does. */
        @JvmStatic
        fun onEditorAction(binding: DialogDTalkBinding, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Other actions return false, so the system handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEND) return false
            // Clicking the button keeps a single path for both ways of sending, login check
            // included.
            binding.btnSearch.performClick()
            return true
        }
    }
}

/** Posts the comment written (an empty one is not sent), then lists it. */
object TalkDialogLambda {
    fun update(binding: DialogDTalkBinding, vm: ArticleDetailVm): Any {
        val content = binding.etSearch.text.toString().trim()
        // Whitespace-only text trims to empty too and is not sent.
        if (content.isEmpty()) {
            myToast(binding.root.context.getString(R.string.comment_empty))
            return Unit
        }
        vm.postComment(content) {
            // Runs only after the server accepts the post: the field clears and a refresh reloads
            // the list from the first page.
            binding.etSearch.setText("")
            binding.page.refresh()
        }
        return Unit
    }
}
