/*
 * Shows the AI search and binds AiSearchVm's LiveData to one BindingAdapter list. Before any
 * question, that list holds a single row with the device's earlier questions; afterwards it holds
 * the question and answer rows. Observers and listeners reach the companion's functions through
 * numbered callback objects, and each function takes the fragment (or its binding) explicitly.
 * Streaming, loading and finish all redraw only the last row and scroll to it, which relies on
 * search appending the answer last. Sending is refused while an answer is still streaming.
 */
package com.pa.news.ui.search.ai

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.share.ShareHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.captureShareBitmap
import com.pa.news.databinding.FragSearchResultAiDetailBinding
import com.pa.news.databinding.ShareImgAiAnswerBinding
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.view.visibleOrGone
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The AI search (nav_search_ai, argument [QUESTION] asked on arrival): the questions asked and the AI's answers as
 * the server streams them, with the articles they drew on; copy, like, unlike and share each answer. Before the first
 * question, the questions this device asked earlier, each asked again when tapped.
 */
class SearchAiFrag : BaseFragment<AiSearchVm, FragSearchResultAiDetailBinding>() {
    private val helper by lazy { SearchAiFragSupplier(this, 1).invoke() as AiSearchHelper }
    private val adapter by lazy { SearchAiFragSupplier(this, 0).invoke() as BindingAdapter }
    /**
     * The earlier questions, kept so showRows can fall back to them while the conversation is
     * empty.
     */
    private var history = listOf<String>()

    /** Asks [question], as if typed and sent. */
    private val ask: (String) -> Unit = {
        mViewBind.etSearch.setText(it)
        send()
    }

    /** An answer's like, unlike or share, or a question taken back to be edited. */
    private val onAction: (AnswerAiBean, Int) -> Unit = { answer, viewId ->
        when (viewId) {
            R.id.ivLike -> mViewModel.evaluate(answer, true)
            R.id.ivUnLike -> mViewModel.evaluate(answer, false)
            R.id.ivShare -> share(answer)
            else -> mViewBind.etSearch.setText(answer.question)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { SearchAiFragCallback(this@SearchAiFrag, 2).invoke(this) }
        mViewBind.btnBack.setOnClickListener { findNavController().navigateUp() }
        mViewBind.rcvCom.linear().adapter = adapter
        mViewBind.btnSearch.setOnClickListener { send() }
        mViewBind.etSearch.setOnEditorActionListener(SearchAiEditorActionListener(mViewBind, this))
        mViewBind.etSearch.setOnFocusChangeListener { _, focused -> SearchAiBindingCallback(this, mViewBind, 3).invoke(focused) }
    }

    override fun createObserver() {
        mViewModel.answerList.observe(viewLifecycleOwner) { SearchAiBindingCallback(this, mViewBind, 1).invoke(it) }
        mViewModel.searching.observe(viewLifecycleOwner) { SearchAiBindingCallback(this, mViewBind, 2).invoke(it) }
        mViewModel.loading.observe(viewLifecycleOwner) { SearchAiFragCallback(this, 0).invoke(it) }
        mViewModel.answerFinished.observe(viewLifecycleOwner) { SearchAiFragCallback(this, 1).invoke(it) }
        mViewModel.history.observe(viewLifecycleOwner) { SearchAiFragCallback(this, 3).invoke(it) }
    }

    override fun lazyLoadData() {
        // History is fetched once per ViewModel, so a recreated view reuses what was loaded.
        if (mViewModel.history.value == null) mViewModel.getHistory()
        bindResult(mViewBind, this)
    }

    /** Sends the question typed, with the answer's words going to the list as they come. */
    private fun send() {
        SearchAiFragCallback(this, 4).invoke(SearchAiBindingCallback(mViewBind, this))
    }

    /** The conversation, or before it the earlier questions. */
    private fun showRows() {
        val answers = mViewModel.answerList.value.orEmpty()
        // The history list becomes one ArrayList row, matching addType<ArrayList<*>>. With no
        // answers and three earlier questions, the models are [[q1, q2, q3]]: a single row. Once
        // the first question is asked, answers is non-empty and the conversation takes over.
        adapter.models = if (answers.isEmpty() && history.isNotEmpty()) listOf(ArrayList(history)) else answers
    }

    /** [answer] and its question drawn as a picture, to share. */
    private fun share(answer: AnswerAiBean) {
        val binding = ShareImgAiAnswerBinding.inflate(layoutInflater)
        binding.tvTitle.text = answer.question
        binding.tvContent.text = helper.renderMarkdown(answer.text)
        // Stamped with the local time at sharing, not the time of the answer.
        binding.tvTime.text = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        // Launched in the view's lifecycle scope, so the capture is cancelled if the view goes
        // away first.
        viewLifecycleOwner.lifecycleScope.launch { ShareHelper().showShareImageDialog(captureShareBitmap(binding.root)) }
    }

    companion object {
        const val QUESTION = "question"

        @JvmStatic
        fun getAnswerItemLayout(frag: SearchAiFrag, answer: AnswerAiBean, position: Int?): Int =
            if (answer.isAsk) R.layout.item_ai_ask else R.layout.item_ai_answer

        /** The answer has grown to [text]: its row shows it. */
        @JvmStatic
        fun onAnswerTextChanged(binding: FragSearchResultAiDetailBinding, frag: SearchAiFrag, text: String?): Any {
            // The growing answer is always the last item, so only that row rebinds. The scroll is
            // posted so it runs after the rebind is laid out.
            frag.adapter.notifyItemChanged(frag.adapter.itemCount - 1)
            binding.rcvCom.post { postBindingUpdate(binding, frag) }
            return Unit
        }

        @JvmStatic
        fun onAnswerListLoaded(frag: SearchAiFrag, binding: FragSearchResultAiDetailBinding, list: List<*>): Any {
            frag.showRows()
            binding.rcvCom.post { postBindingUpdate(binding, frag) }
            return Unit
        }

        /** While an answer comes, no other question can be sent. */
        @JvmStatic
        fun onSearchingChanged(frag: SearchAiFrag, binding: FragSearchResultAiDetailBinding, searching: Boolean): Any {
            // invokeWithCallback also checks searching, so the keyboard's send key is blocked as
            // well.
            binding.btnSearch.isEnabled = !searching
            return Unit
        }

        /** While the question is typed, the title gives the keyboard room. */
        @JvmStatic
        fun onExpandedChanged(frag: SearchAiFrag, binding: FragSearchResultAiDetailBinding, expanded: Boolean): Any {
            binding.tvTopTitle.visibleOrGone(!expanded)
            return Unit
        }

        /** The keyboard's send key sends. */
        @JvmStatic
        fun onSearchEditorAction(frag: SearchAiFrag, binding: FragSearchResultAiDetailBinding, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Other editor actions return false, so the system's default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEND) return false
            frag.send()
            return true
        }

        /** The answer row thinks until the first words come. */
        @JvmStatic
        fun onLoadingChanged(frag: SearchAiFrag, loading: Boolean): Any {
            // The value is not read here: the last row is redrawn either way and shows whatever
            // state it binds.
            frag.adapter.notifyItemChanged(frag.adapter.itemCount - 1)
            return Unit
        }

        /** The answer is complete: its row offers copy, like, unlike and share. */
        @JvmStatic
        fun onAnswerFinishedChanged(frag: SearchAiFrag, finished: Boolean): Any = onLoadingChanged(frag, !finished)

        @JvmStatic
        fun applyImmersionBar(frag: SearchAiFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.rltTop)
            return Unit
        }

        @JvmStatic
        fun onListLoaded(frag: SearchAiFrag, list: List<*>): Any {
            // Anything that is not a String is dropped.
            frag.history = list.filterIsInstance<String>()
            frag.showRows()
            return Unit
        }

        /** Sends the question typed, unless it is empty or an answer is still coming; [onText] follows the answer. */
        @JvmStatic
        fun invokeWithCallback(frag: SearchAiFrag, onText: (String) -> Any?): Any {
            // The text is trimmed, so a question of spaces only counts as empty and nothing is
            // sent.
            val question = frag.mViewBind.etSearch.text.toString().trim()
            if (question.isEmpty() || frag.mViewModel.searching.value == true) return Unit
            // The box is cleared only once the question has passed both checks.
            frag.mViewBind.etSearch.setText("")
            SearchAiFragSupplier(frag.mViewBind, 2).invoke()
            frag.mViewModel.search(question, onText)
            return Unit
        }

        @JvmStatic
        fun createAdapter(frag: SearchAiFrag): BindingAdapter = BindingAdapter().apply {
            // An AnswerAiBean row picks its layout per row: item_ai_ask for a question,
            // item_ai_answer for an answer.
            addType<AnswerAiBean> { AiSearchCallback(frag, 2).invoke(this, it) as Int }
            // The earlier-questions row, built by showRows as an ArrayList.
            addType<ArrayList<*>>(R.layout.item_search_ai)
            onBind { AiSearchHelperHolderCallback(frag.helper, frag.ask, 0).invoke(this) }
            onClick(R.id.ivCopy, R.id.ivLike, R.id.ivUnLike, R.id.ivShare) { AiSearchHelperItemCallback(frag.onAction, frag.helper, 0).invoke(this, it) }
            onClick(R.id.tvAiWords) { AiSearchHelperItemCallback(frag.onAction, frag.helper, 1).invoke(this, it) }
        }

        @JvmStatic
        fun createHelper(frag: SearchAiFrag): AiSearchHelper = AiSearchHelper()

        /** The keyboard closes. */
        @JvmStatic
        fun runOnBinding(binding: FragSearchResultAiDetailBinding): Any {
            // Focus is cleared before the keyboard is hidden, which also fires the focus listener
            // set in initView.
            binding.etSearch.clearFocus()
            binding.root.context.getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
            return Unit
        }

        /** The list shows its last row. */
        @JvmStatic
        fun postBindingUpdate(binding: FragSearchResultAiDetailBinding, frag: SearchAiFrag) {
            binding.rcvCom.scrollToPosition(frag.adapter.itemCount - 1)
        }

        /** The question handed in is asked, once. */
        @JvmStatic
        fun bindResult(binding: FragSearchResultAiDetailBinding, frag: SearchAiFrag): Any {
            val question = frag.arguments?.getString(QUESTION)
            // A question is asked only while the conversation is empty. lazyLoadData therefore
            // does not resend the argument on a recreated view that already has answers, and a
            // blank argument is ignored.
            if (!question.isNullOrBlank() && frag.mViewModel.answerList.value.isNullOrEmpty()) frag.ask(question)
            return Unit
        }

        @JvmStatic
        fun onQueryChanged(query: String): Any {
            query.loge("SearchAiFrag")
            return Unit
        }
    }
}
