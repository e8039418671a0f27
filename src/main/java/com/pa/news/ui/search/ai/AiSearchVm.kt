/*
 * Holds the AI search's conversation state. search puts a question row and an empty answer row on
 * a private list and publishes a fresh copy through answerList. streamAiChat then feeds server
 * events into that same answer object, mutating it in place while onText reports each growth.
 * searching, loading and answerFinished bracket every stream, and loading drops as soon as the
 * first text arrives. History and like or unlike go through requestNoCheck. A successful like
 * publishes the list again so its row redraws.
 */
package com.pa.news.ui.search.ai

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.app.net.ApiComService
import com.pa.news.bean.AiEvaluationReq
import com.pa.news.bean.AiSearchReq
import com.pa.news.bean.ArticleBean
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiServiceProvider
import org.json.JSONObject
import retrofit2.HttpException

/**
 * A row of the AI search: a [question] asked ([isAsk]), or the AI's answer to it as it streams in, with the articles it
 * drew on ([sources]), the server's id for it and this device's like (true) or unlike (false).
 */
data class AnswerAiBean(
    val question: String,
    val isAsk: Boolean = false,
    var text: String = "",
    var sources: List<ArticleBean> = listOf(),
    var messageId: String = "",
    var finished: Boolean = false,
    var liked: Boolean? = null,
)

/** This device's id, under which the server keeps its reactions and questions. */
val deviceId: String
    get() = Settings.Secure.getString(AppContextHolder.getContext().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

/** Asks the AI [req]: each event of the answer the server streams is handed to [onEvent] on the main thread. */
suspend fun ApiComService.streamAiChat(req: AiSearchReq, onEvent: (JSONObject) -> Unit) {
    // A response with no body is thrown as an HttpException, which the runCatching in search turns
    // into a toast.
    val response = sendAiChat(req)
    val body = response.body() ?: throw HttpException(response)
    // The blocking read runs on IO, while each parsed event is handed back on Main so onEvent can
    // touch LiveData and the answer row.
    withContext(Dispatchers.IO) {
        // Only lines beginning "data:" count, and the stream stops at the first "[DONE]". useLines
        // closes the reader whether reading ends, stops early or throws.
        body.charStream().buffered().useLines { lines ->
            lines.filter { it.startsWith("data:") }.map { it.removePrefix("data:").trim() }
                .takeWhile { it != "[DONE]" }
                .forEach {
                    // A line that is not valid JSON throws here, ending the stream and landing in
                    // search's onFailure.
                    val event = JSONObject(it)
                    withContext(Dispatchers.Main) { onEvent(event) }
                }
        }
    }
}

/** The AI search: the questions asked and their answers, this device's earlier questions, and its likes. */
class AiSearchVm : BaseViewModel() {
    /**
     * Always replaced by a copy of answers, so observers get a new list object each time, though
     * the rows inside are the same objects being mutated.
     */
    val answerList = MutableLiveData<List<AnswerAiBean>>(listOf())
    val searching = MutableLiveData(false)
    /** Waiting for the first words of an answer. */
    val loading = UnPeekLiveData<Boolean>()
    val answerFinished = UnPeekLiveData<Boolean>()
    val history = MutableLiveData<List<String>>()
    /**
     * The owned conversation, touched only from the main thread: in search, in onEvent (which
     * streamAiChat calls on Main) and in evaluate.
     */
    private val answers = ArrayList<AnswerAiBean>()

    private val api get() = ApiServiceProvider.getApiService()

    /** The questions this device asked before, newest first. */
    fun getHistory() {
        // history receives the titles picked out by onHistoryLoaded.
        requestNoCheck({ api.getUserAiQuestions(anonymousId = deviceId) }, { history.value = onHistoryLoaded(it) }, MineFunctionDispatcher(20)::invoke)
    }

    /** Asks [question]: it and its answer join the list, and [onText] is handed the answer each time it grows. */
    fun search(question: String, onText: (String) -> Any?) {
        val answer = AnswerAiBean(question)
        // The question row goes in before its answer row, so the answer being streamed is always
        // the last item; SearchAiFrag redraws and scrolls to itemCount - 1 on that basis.
        answers += AnswerAiBean(question, true)
        answers += answer
        answerList.value = answers.toList()
        searching.value = true
        loading.value = true
        viewModelScope.launch {
            runCatching {
                api.streamAiChat(AiSearchReq(question, anonymousId = deviceId)) { event ->
                    event.optString("messageId").takeIf { it.isNotEmpty() }?.let { answer.messageId = it }
                    // Each event carrying an articles array replaces the sources instead of
                    // appending to them.
                    event.optJSONArray("articles")?.let { answer.sources = Gson().fromJson(it.toString(), Array<ArticleBean>::class.java).toList() }
                    // optString gives "" for a missing key, so events without content add nothing.
                    answer.text += event.optString("content")
                    // loading is cleared once, on the first event that leaves the text non-empty.
                    if (answer.text.isNotEmpty() && loading.value == true) loading.value = false
                    onText(answer.text)
                }
            }.onFailure { onSearchError(it as? AppException ?: AppException(it.message ?: it.toString(), it.toString())) }
            // These run after success and failure alike, so a failed stream still re-enables
            // sending.
            answer.finished = true
            loading.value = false
            searching.value = false
            answerFinished.value = true
        }
    }

    /** Likes [answer], or with [like] false unlikes it. */
    fun evaluate(answer: AnswerAiBean, like: Boolean) {
        // The row's liked flag changes only once the server accepts the evaluation; a failure only
        // shows a toast.
        requestNoCheck({ api.evaluationAiChat(AiEvaluationReq(answer.messageId, if (like) "LIKE" else "DISLIKE")) }, {
            answer.liked = like
            answerList.value = answers.toList()
        }, { myToast(it.errorMsg) })
    }

    companion object {
        /** The questions of the conversations the server lists. */
        @JvmStatic
        fun onHistoryLoaded(conversations: ArrayList<*>): List<String> = conversations.mapNotNull { (it as? Map<*, *>)?.get("title") as? String }

        @JvmStatic
        fun onHistoryError(e: AppException): Any {
            myToast(e.errorMsg)
            return Unit
        }

        @JvmStatic
        fun onSearchError(e: AppException): Any = onHistoryError(e)

        @JvmStatic
        fun onHistoryCleared(result: Any?): Any {
            "$result".loge("AiSearchVm")
            return Unit
        }

        @JvmStatic
        fun onClearError(e: AppException): Any = onHistoryError(e)
    }
}
