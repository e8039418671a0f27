/*
 * Binds the rows of the AI search screen with BRV adapters. bindListItem picks a branch by layout:
 * a question row; the history card, whose inner list holds earlier questions as strings; or an
 * answer row. An answer row's nested list holds the source articles followed by one ColumnList row
 * of their distinct columns. A single AiSearchHelper is passed into every static handler, so all
 * of them share its lazily built Markwon renderer. onAsk and onAction carry questions and answer
 * actions back to the screen. Copy is done here, while like, unlike and share go to onAction.
 */
package com.pa.news.ui.search.ai

import android.content.ClipData
import android.content.ClipboardManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.app.utils.openArticleDetail
import com.pa.news.app.utils.openColumnDetail
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.ColumnFather
import com.pa.news.bean.ColumnList
import com.pa.news.databinding.ItemAiAnswerBinding
import com.pa.news.databinding.ItemAiAnswerReferBinding
import com.pa.news.databinding.ItemAiAnswerReferChildBinding
import com.pa.news.databinding.ItemAiArticleBinding
import com.pa.news.databinding.ItemAiAskBinding
import com.pa.news.databinding.ItemSearchAiBinding
import com.pa.news.databinding.ItemSearchAiRChildBinding
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.view.visibleOrGone
import io.noties.markwon.Markwon

/**
 * The AI answers' display: a question, an answer (thinking, its text, the articles it drew on and their columns, then
 * copy, like, unlike and share), and the card of the questions asked before.
 */
class AiSearchHelper {
    /**
     * Built on first use with the app context and reused for every answer row after that.
     */
    private val markwon by lazy { Markwon.create(AppContextHolder.getContext()) }

    /** [markdown] as the styled text it stands for. */
    fun renderMarkdown(markdown: String): CharSequence = markwon.toMarkdown(markdown)

    companion object {
        /** The rows of the conversation, and the card of earlier questions ([onAsk] asks one again). */
        @JvmStatic
        fun bindListItem(helper: AiSearchHelper, onAsk: (String) -> Any?, holder: BindingAdapter.BindingViewHolder): Any {
            // BRV's itemViewType is the layout id given to addType, so any layout other than the
            // two named here is treated as an answer row.
            when (holder.itemViewType) {
                R.layout.item_ai_ask -> holder.getBinding<ItemAiAskBinding>().tvAiWords.text = holder.getModel<AnswerAiBean>().question
                R.layout.item_search_ai -> {
                    val binding = holder.getBinding<ItemSearchAiBinding>()
                    binding.tvAi.setText(R.string.ai_history)
                    // setup runs on every bind, so the adapter is non-null from the second bind
                    // on. The layout manager and divider are then added only once, and decorations
                    // do not stack on recycled holders.
                    if (binding.rcvAI.adapter == null) binding.rcvAI.linear().divider(MineFunctionDispatcher(15)::invoke)
                    // The card's model is itself the list of earlier question strings.
                    binding.rcvAI.setup { AiSearchHelperBindCallback(helper, onAsk, 0).invoke(this, it) }.models = holder.getModel<List<*>>()
                }
                else -> {
                    val answer = holder.getModel<AnswerAiBean>()
                    val binding = holder.getBinding<ItemAiAnswerBinding>()
                    // Thinking shows only while the answer has no text and is not finished, and it
                    // hides as soon as the first text arrives.
                    binding.lltThink.visibleOrGone(answer.text.isEmpty() && !answer.finished)
                    binding.tvAiThinkWords.setText(R.string.ai_thinking)
                    binding.tvAiWords.text = helper.renderMarkdown(answer.text)
                    // Actions show only when the answer is finished and has text. For example,
                    // finished with empty text gives neither thinking nor actions, and text still
                    // streaming gives neither as well.
                    binding.lltBottom.visibleOrGone(answer.finished && answer.text.isNotEmpty())
                    // liked has three states: true selects like, false selects unlike, and null
                    // selects neither.
                    binding.ivLike.isSelected = answer.liked == true
                    binding.ivUnLike.isSelected = answer.liked == false
                    // Columns come from the sources, dropping those without an id and repeats of
                    // the same id. For example, sources from columns A, A, B and one without an id
                    // give [A, B].
                    val columns = answer.sources.map { it.column }.filter { it.id != null }.distinctBy { it.id }.map { ColumnFather(it) }
                    // Same once-only layout manager and divider as the history card, for the same
                    // reason.
                    if (binding.rcvCom.adapter == null) binding.rcvCom.linear().divider(MineFunctionDispatcher(16)::invoke)
                    // The nested models are the sources followed by a single ColumnList, added
                    // only when at least one column survived. An answer whose columns all lack ids
                    // shows no column row.
                    binding.rcvCom.setup {
                        addType<ArticleBean>(R.layout.item_ai_article)
                        addType<ColumnList>(R.layout.item_ai_answer_refer)
                        onBind { AiSearchHelperHolderCallback(helper, onAsk, 1).invoke(this) }
                        onClick(R.id.tvTitle) { AiSearchCallback(helper, 0).invoke(this, it) }
                    }.models = answer.sources + listOfNotNull(ColumnList(columns).takeIf { columns.isNotEmpty() })
                }
            }
            return Unit
        }

        /** A row of what the answer drew on: an article, or the row of their columns ([onAsk] goes unused). */
        @JvmStatic
        fun bindChildItem(helper: AiSearchHelper, onAsk: (String) -> Any?, holder: BindingAdapter.BindingViewHolder): Any {
            // Article rows go to onBindResultItem, and any other row here is taken to be the
            // ColumnList row.
            if (holder.itemViewType == R.layout.item_ai_article) return onBindResultItem(holder)
            val list = holder.getModel<ColumnList>()
            val binding = holder.getBinding<ItemAiAnswerReferBinding>()
            binding.tvName.setText(R.string.ai_columns)
            // The columns scroll sideways in one row, and the adapter is set up again on each bind
            // with the current list.
            binding.rvChild.linear(RecyclerView.HORIZONTAL).setup {
                ColumnListCallback(list, 1).invoke(this, it)
                onClick(R.id.tvName) { AiSearchCallback(helper, 1).invoke(this, it) }
            }.models = list.columns
            return Unit
        }

        /** An article the answer drew on. */
        @JvmStatic
        fun onBindResultItem(holder: BindingAdapter.BindingViewHolder): Any {
            val article = holder.getModel<ArticleBean>()
            val binding = holder.getBinding<ItemAiArticleBinding>()
            // Only the title and the description are shown.
            binding.tvTitle.text = article.title
            binding.tvContent.text = article.desc
            return Unit
        }

        /** An earlier question. */
        @JvmStatic
        fun onBindHistoryItem(holder: BindingAdapter.BindingViewHolder): Any {
            // The model is the question string itself.
            holder.getBinding<ItemSearchAiRChildBinding>().tvAiWords.text = holder.getModel<String>()
            return Unit
        }

        @JvmStatic
        fun setupHistoryDecoration(decoration: DefaultDecoration): Any {
            // Dividers of 4 between history questions. The true makes the size dp rather than
            // pixels.
            decoration.setDivider(4, true)
            return Unit
        }

        @JvmStatic
        fun setupResultDecoration(decoration: DefaultDecoration): Any {
            // Dividers of 2 dp between the rows of what an answer drew on.
            decoration.setDivider(2, true)
            return Unit
        }

        /** The earlier questions, each asked again when tapped. */
        @JvmStatic
        fun setupListAdapter(helper: AiSearchHelper, onAsk: (String) -> Any?, adapter: BindingAdapter, rv: RecyclerView): Any {
            // Each history row is a plain String model.
            adapter.addType<String>(R.layout.item_search_ai_r_child)
            adapter.onBind(MineFunctionDispatcher(17)::invoke)
            // Taps on the question text and on the add icon go to the same handler.
            adapter.onClick(R.id.tvAiWords, R.id.ivAdd) { AiSearchHelperBindCallback(helper, onAsk, 1).invoke(this, it) }
            return Unit
        }

        @JvmStatic
        fun onListItemClick(helper: AiSearchHelper, onAsk: (String) -> Any?, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any {
            // viewId is not consulted, so both tappable views ask the row's string again
            // unchanged.
            onAsk(holder.getModel<String>())
            return Unit
        }

        /** An answer's copy (done here), like, unlike or share (handed to [onAction]). */
        @JvmStatic
        fun onAnswerItemClick(onAction: (AnswerAiBean, Int) -> Any?, helper: AiSearchHelper, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any {
            val answer = holder.getModel<AnswerAiBean>()
            // Every view other than ivCopy goes to onAction with its id, and a null result becomes
            // Unit.
            if (viewId != R.id.ivCopy) return onAction(answer, viewId) ?: Unit
            // The clip's label is the question and its content is the answer's raw text, which is
            // the markdown source, not the rendered view.
            holder.context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(answer.question, answer.text))
            myToast(holder.context.getString(R.string.ai_copied))
            return Unit
        }

        /** A question tapped: [onAction] takes it back to be edited. */
        @JvmStatic
        fun onAnswerChildClick(onAction: (AnswerAiBean, Int) -> Any?, helper: AiSearchHelper, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any {
            // Only question rows react. Taps on any other row type are ignored.
            if (holder.itemViewType == R.layout.item_ai_ask) onAction(holder.getModel(), viewId)
            return Unit
        }

        /** An article the answer drew on: it opens. */
        @JvmStatic
        fun onSourceItemClick(helper: AiSearchHelper, holder: BindingAdapter.BindingViewHolder, viewId: Int?): Any {
            // Opens the article by its id.
            openArticleDetail(holder.getModel<ArticleBean>().id)
            return Unit
        }

        /** A column of those articles: it opens. */
        @JvmStatic
        fun onSourceChildClick(helper: AiSearchHelper, holder: BindingAdapter.BindingViewHolder, viewId: Int?): Any {
            val column = holder.getModel<ColumnFather>().column
            // A column without an id returns before anything opens. Otherwise its picture goes
            // along to the column page.
            openColumnDetail(column.id ?: return Unit, column.picture)
            return Unit
        }

        @JvmStatic
        fun getColumnItemLayout(list: ColumnList, column: ColumnFather, position: Int): Int = R.layout.item_ai_answer_refer_child

        @JvmStatic
        fun setupColumnAdapter(list: ColumnList, adapter: BindingAdapter, rv: RecyclerView): Any {
            // Columns are registered with a function that picks the layout, not with a fixed
            // layout id.
            adapter.addType<ColumnFather> { ColumnListCallback(list, 0).invoke(this, it) as Int }
            // Each column chip shows only the column's name.
            adapter.onBind { getBinding<ItemAiAnswerReferChildBinding>().tvName.text = getModel<ColumnFather>().column.name }
            return Unit
        }
    }
}
