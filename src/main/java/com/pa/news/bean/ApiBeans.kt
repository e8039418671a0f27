package com.pa.news.bean

// Types the API names whose fields no code in the build reads yet.

class ActionRes
class AiEvaluationReq
class AiSearchReq
data class AiSummary(val text: String? = null)
data class ArticleDetail(
    val id: String = "",
    val publishedAt: String = "",
    val type: String = "",
    val aiSummaries: List<AiSummary> = listOf(),
    val columns: List<ColumnFather> = listOf(),
)
class ArticleFather
class BitcoinQuote
class CalendarEventBean
class ColumnApplicationBean
class ColumnApplicationFormBean
class CommentBean
class CommentReq
class CommentRes
class EventBean
class EventTypeBean
class FeedbackReq
class MatricNumBean
class NoReadColumnRes
class NoReadNotificationRes
class NotificationRes
class OneKeyLoginReq
class OpinionBean
class RankArticle
class Reaction
class ReactionsReq
/** An article a search found. */
data class SearchArticle(val id: String = "", val title: String = "", val type: String = "", val cover: String = "", val publishedAt: String = "")
/** A search for [query] in the articles of [type] (all when null), a page of [take] after [skip]. */
data class SearchReq(val query: String, val type: String?, val take: Int, val skip: Int)
class SeekCoverageReq
data class SeriesBean(val id: String = "", val title: String = "", val desc: String = "", val cover: String = "", val articlesCount: Int = 0, val isTimeline: Boolean = false)
class SubmitColumnReq
/** A daily must-read: an article of the day, [isImportant] when it is flagged. */
data class TodayReadBean(
    val id: String = "",
    val title: String = "",
    val desc: String? = null,
    val cover: String? = null,
    val isImportant: Boolean = false,
    val publishedAt: String = "",
    val author: Author? = null,
)
class Topic
class UpdateApp
data class UploadRes(val url: String? = null)
class UserInfoReq
data class UserInfoUpdateRes(val name: String? = null, val avatar: String? = null, val bio: String? = null)
