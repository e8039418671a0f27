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
/** An event: where and when, its type ([category]), whether it is paid or online, and its page ([url]). */
data class EventBean(
    val id: String = "",
    val title: String = "",
    val cover: String = "",
    val category: String = "",
    val address: String = "",
    val startAt: String = "",
    val endedAt: String = "",
    val isPaid: Boolean = false,
    val isOnline: Boolean = false,
    val url: String = "",
)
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
class SearchArticle
class SearchReq
class SeekCoverageReq
data class SeriesBean(val id: String = "", val title: String = "", val desc: String = "", val cover: String = "", val articlesCount: Int = 0, val isTimeline: Boolean = false)
class SubmitColumnReq
/** A day's must-read: the [article] chosen for it. */
data class TodayReadBean(val article: ArticleBean = ArticleBean())
/** A theme events are grouped by. */
data class Topic(val id: String = "", val name: String = "")
class UpdateApp
data class UploadRes(val url: String? = null)
class UserInfoReq
data class UserInfoUpdateRes(val name: String? = null, val avatar: String? = null, val bio: String? = null)
