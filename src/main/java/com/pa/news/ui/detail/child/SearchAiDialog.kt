/*
 * Shows a bottom dialog where the user questions the AI about an article, fed by
 * ArticleDetailVm.askAi. onBind seeds a list with the article's summary and binds it to a two-type
 * list. On every send it hands that same mutable list to askAi, which edits it and reports back
 * through SearchAiDialogCallback. SearchAiDialogLambda redraws the list each time, from a copy.
 */
package com.pa.news.ui.detail.child

import android.graphics.Color
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.bean.ArticleDetail
import com.pa.news.databinding.DialogDAiSearchBinding
import com.pa.news.databinding.ItemAiAnswerBinding
import com.pa.news.databinding.ItemAiAskBinding
import com.pa.news.ui.detail.ArticleDetailFrag
import com.pa.news.ui.search.ai.AiSearchHelper

/** A line of the AI dialog: a question asked ([isAsk]) or the AI's answer. */
data class ChildViewItem2(val text: String, val isAsk: Boolean)

/** The AI about [detail]: its summary first, then answers to the questions asked. */
fun ArticleDetailFrag.showAiSearchDialog(detail: ArticleDetail) {
    CustomDialog.build(`SearchAiDialogKt$showAiSearchDialog$1`(this, detail))
        .setAlign(CustomDialog.ALIGN.BOTTOM)
        .setMaskColor(Color.parseColor("#80000000"))
        .show()
}

/** Binds the AI dialog; its statics are what SearchAiDialogCallback calls. */
class `SearchAiDialogKt$showAiSearchDialog$1`(private val frag: ArticleDetailFrag, private val detail: ArticleDetail) :
    OnBindView<CustomDialog>(R.layout.dialog_d_ai_search) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogDAiSearchBinding.bind(v)
        val helper = AiSearchHelper()
        // Only the first summary with text is kept, as an answer line; an article with none starts
        // with an empty list.
        val items = detail.aiSummaries.mapNotNull { it.text }.take(1).map { ChildViewItem2(it, false) }.toMutableList()
        binding.rcvCom.linear().setup {
            // The layout follows isAsk, so questions and answers each get their own row view.
            addType<ChildViewItem2> { if (isAsk) R.layout.item_ai_ask else R.layout.item_ai_answer }
            onBind {
                val item = getModel<ChildViewItem2>()
                // Only answers go through the markdown renderer; questions are shown as typed.
                if (item.isAsk) getBinding<ItemAiAskBinding>().tvAiWords.text = item.text
                else getBinding<ItemAiAnswerBinding>().tvAiWords.text = helper.renderMarkdown(item.text)
            }
        }
        SearchAiDialogLambda.update(binding, items)
        // Called once with false before anything is typed, then after each change with whether the
        // field holds non-blank text.
        SearchAiDialogCallback(binding, 2).invoke(false)
        binding.etSearch.doAfterTextChanged { SearchAiDialogCallback(binding, 2).invoke(!it.isNullOrBlank()) }
        binding.btnSearch.setOnClickListener {
            val question = binding.etSearch.text.toString().trim()
            // Clearing the field fires the text watcher above with empty text, so it reports false
            // again.
            binding.etSearch.setText("")
            // items is the dialog's own list, kept across questions, so each exchange is appended
            // after the one before.
            frag.mViewModel.askAi(question, items, { SearchAiDialogCallback(binding, 0).invoke(it) },
                { SearchAiDialogCallback(binding, 1).invoke(it) })
        }
        binding.imgTab.setOnClickListener { dialog.dismiss() }
    }

    companion object {
        /**
         * The cast is unchecked, so list must hold only ChildViewItem2, as the list askAi reports
         * does.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onListUpdate(binding: DialogDAiSearchBinding, list: List<*>): Any = SearchAiDialogLambda.update(binding, list as List<ChildViewItem2>)

        /** While an answer comes no other question can be put. */
        @JvmStatic
        fun onAnsweringChanged(binding: DialogDAiSearchBinding, answering: Boolean): Any {
            binding.etSearch.isEnabled = !answering
            return Unit
        }

        @JvmStatic
        fun onEnabledChanged(binding: DialogDAiSearchBinding, enabled: Boolean): Any {
            binding.btnSearch.isEnabled = enabled
            return Unit
        }
    }
}

/** Shows [list] in the dialog, its last line in view. */
object SearchAiDialogLambda {
    fun update(binding: DialogDAiSearchBinding, list: List<ChildViewItem2>): Any {
        // toList hands the adapter a copy, so askAi's later edits to items don't change rows
        // already given to it.
        binding.rcvCom.bindingAdapter.models = list.toList()
        // An empty list has lastIndex -1, which is clamped to 0.
        binding.rcvCom.scrollToPosition(list.lastIndex.coerceAtLeast(0))
        return Unit
    }
}
