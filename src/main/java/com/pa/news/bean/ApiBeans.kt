package com.pa.news.bean

// Types the API names whose fields no code in the build reads yet.

/** What a toggle did: "added" or "removed". */
data class ActionRes(val action: String = "")
class AiEvaluationReq
/** A question put to the AI about an article. */
data class AiSearchReq(val question: String, val articleId: String? = null)
data class AiSummary(val text: String? = null)
/** An article as its detail shows it; [isFavorite] is the logged-in user's collect. */
data class ArticleDetail(
    val id: String = "",
    val publishedAt: String = "",
    val type: String = "",
    val title: String? = null,
    val desc: String? = null,
    val content: String? = null,
    val isFavorite: Boolean = false,
    val aiSummaries: List<AiSummary> = listOf(),
    val columns: List<ColumnFather> = listOf(),
)
class ArticleFather
class BitcoinQuote
class CalendarEventBean
class ColumnApplicationBean
class ColumnApplicationFormBean
data class CommentBean(val id: String = "", val content: String = "", val createdAt: String = "", val user: UserLoginInfo? = null)
data class CommentReq(val articleId: String, val content: String)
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
/** One kind of reaction to a thing, how many gave it and whether this device did. */
data class Reaction(val reaction: String = "", val count: Int = 0, val isReacted: Boolean = false)
data class ReactionsReq(val type: String, val id: String, val deviceId: String, val reaction: String)
class SearchArticle
class SearchReq
class SeekCoverageReq
data class SeriesBean(val id: String = "", val title: String = "", val desc: String = "", val cover: String = "", val articlesCount: Int = 0, val isTimeline: Boolean = false)
class SubmitColumnReq
class TodayReadBean
class Topic
class UpdateApp
data class UploadRes(val url: String? = null)
class UserInfoReq
data class UserInfoUpdateRes(val name: String? = null, val avatar: String? = null, val bio: String? = null)
