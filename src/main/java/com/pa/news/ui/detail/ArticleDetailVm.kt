/*
 * Loads and changes one article's server state for its detail screen and dialogs. Each call goes
 * through requestNoCheck with an API call, a success handler and, mostly, a failure handler that
 * toasts the error. Results land in the LiveData fields, which the screens observe. articleId must
 * be set before any call, since every request reads it. Comment paging keeps an offset in
 * commentSkip, which getComments resets and onListSuccess advances. askAi skips LiveData: it edits
 * the caller's list and reports through callbacks as the answer streams in.
 */
package com.pa.news.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import captcha.SharedEvents
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.app.event.FollowEvent
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.AiSearchReq
import com.pa.news.bean.ArticleDetail
import com.pa.news.bean.ArticleHistory
import com.pa.news.bean.ColumnBean
import com.pa.news.bean.CommentBean
import com.pa.news.bean.CommentReq
import com.pa.news.bean.Reaction
import com.pa.news.bean.ReactionsReq
import com.pa.news.ui.common.column.ColumnVmCallback
import com.pa.news.ui.common.column.detail.ColumnDetailResponseCallback
import com.pa.news.ui.detail.child.ChildViewItem2
import com.pa.news.ui.search.ai.deviceId
import com.pa.news.ui.search.ai.streamAiChat
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import kotlinx.coroutines.launch
import network.ApiServiceProvider
import retrofit2.Response

/** The loaded article, or why it didn't load. */
data class ArticleDetailState(val data: ArticleDetail?, val errMessage: String = "")

/** One article for [ArticleDetailFrag]: its detail, reactions and collect, its comments and the AI's answers about it. */
class ArticleDetailVm : BaseViewModel() {
    var articleId = ""
    /**
     * Offset of the next comment page: 0 after a refresh, then the number of comments loaded so
     * far. For example, pages of 20 and 20 leave it at 40.
     */
    private var commentSkip = 0
    val detail = MutableLiveData<ArticleDetailState>()
    /**
     * Holds the server's answer, not a local toggle: first getDetail's isFavorite, then whatever
     * status collect gets back.
     */
    val favorite = MutableLiveData<Boolean>()
    val reactions = MutableLiveData<List<Reaction>>()
    val comments = UnPeekLiveData<ListDataUiState<CommentBean>>()

    private val api get() = ApiServiceProvider.getApiService()

    /**
     * On success the state is posted before the article enters the reading history. On failure the
     * state carries null data with the error message, and the message is also toasted.
     */
    fun getDetail() {
        requestNoCheck({ api.getArticleDetail(articleId) }, {
            detail.value = ArticleDetailState(it)
            CacheUtil.addHistory(ArticleHistory(it.id, it.title.orEmpty(), publishedAt = it.publishedAt))
            favorite.value = it.isFavorite
        }, {
            detail.value = ArticleDetailState(null, it.errorMsg)
            myToast(it.errorMsg)
        })
    }

    fun getReactions() {
        requestNoCheck({ api.getReactions("article", articleId, deviceId) }, { reactions.value = it })
    }

    /** Gives this device's [reaction], or takes it back. */
    fun react(reaction: String) {
        // Both calls run in the one request block, the put first and then a fresh read, so
        // reactions shows the server's counts after the change rather than a local guess.
        requestNoCheck({
            api.putReactions(ReactionsReq("article", articleId, deviceId, reaction))
            api.getReactions("article", articleId, deviceId)
        }, { reactions.value = it }, { myToast(it.errorMsg) })
    }

    /** Collects the article, or takes it out of the collection. */
    fun collect() {
        requestNoCheck({ api.putArticleFavorite(articleId) }, { favorite.value = it.status }, { myToast(it.errorMsg) })
    }

    /** A refresh loads the first page again; otherwise the page after those loaded. */
    fun getComments(isRefresh: Boolean) {
        // A refresh resets the offset before the request; a load-more keeps it, so the server
        // skips the comments already shown. On failure, comments gets the error message with the
        // same refresh flag.
        if (isRefresh) commentSkip = 0
        requestNoCheck({ api.getArticleComments(skip = commentSkip, articleId = articleId, isFeatured = false) },
            { ColumnVmCallback(this, isRefresh, 2).invoke(it) }, { comments.value = ListDataUiState(false, it.errorMsg, isRefresh) })
    }

    fun postComment(content: String, onPosted: () -> Unit) {
        // onPosted runs only when the post succeeds; a failure just toasts.
        requestNoCheck({ api.postArticleComments(CommentReq(articleId, content)) }, { onPosted() }, { myToast(it.errorMsg) })
    }

    /**
     * Asks the AI [question] about the article: the question and its answer join [items], the answer growing as the
     * server streams it; [onList] is handed the list at each step and [onStatus] whether an answer is coming.
     */
    fun askAi(question: String, items: MutableList<ChildViewItem2>, onList: (List<ChildViewItem2>) -> Any?, onStatus: (Boolean) -> Any?) {
        // The question and an empty answer placeholder are added first, so the screen shows both
        // before any text arrives. From here on the placeholder is the last item.
        items += ChildViewItem2(question, true)
        items += ChildViewItem2("", false)
        onList(items)
        onStatus(true)
        viewModelScope.launch {
            runCatching {
                val answer = StringBuilder()
                api.streamAiChat(AiSearchReq(question, articleId)) {
                    answer.append(it.optString("content"))
                    // Each chunk replaces the last item with all the text so far: chunks "Hel"
                    // then "lo" give "Hel", then "Hello". This relies on nothing else appending to
                    // items while the stream runs.
                    items[items.lastIndex] = ChildViewItem2(answer.toString(), false)
                    onList(items)
                }
            }.onFailure { myToast(it.message) }
            // This sits outside runCatching, so the waiting status ends after success and failure
            // alike.
            onStatus(false)
        }
    }

    /** Follows [column], or unfollows it when followed; once the server takes it, [callback] runs. */
    fun followColumn(column: ColumnBean, callback: (Any?) -> Unit) {
        // A column without an id sends nothing and never runs callback.
        val id = column.id ?: return
        // isFocus picks the call: a followed column is deleted, an unfollowed one is put.
        requestNoCheck({ if (column.isFocus) api.deleteColumn(id) else api.putColumn(id) },
            ColumnDetailResponseCallback(column.isFocus, id, callback, 1)::invoke, { myToast(it.errorMsg) })
    }

    companion object {
        @JvmStatic
        fun onListSuccess(vm: ArticleDetailVm, isRefresh: Boolean, list: ArrayList<CommentBean>): Any {
            // Advances the offset by the page size, so an empty page leaves it where it was.
            vm.commentSkip += list.size
            vm.comments.value = loadedPage(isRefresh, list)
            return Unit
        }

        /** [wasFollowed] is the column's state before: the server's yes tells every screen by a [FollowEvent]. */
        @JvmStatic
        fun onFollowResponse(wasFollowed: Boolean, columnId: String, callback: (Any?) -> Unit, response: Response<*>): Any {
            // An unsuccessful response toasts its message and neither broadcasts nor runs
            // callback.
            if (!response.isSuccessful) {
                myToast(response.message())
                return Unit
            }
            // The event carries the new state and a count change: wasFollowed true gives (false,
            // -1), and false gives (true, +1).
            SharedEvents.getInstance().columnFollowChanged.value = FollowEvent(columnId, !wasFollowed, if (wasFollowed) -1 else 1)
            callback(response.body())
            return Unit
        }
    }
}
