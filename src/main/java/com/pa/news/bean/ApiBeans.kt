/*
 * Kotlin data holders for the requests the app sends to its news server and the answers it reads
 * back; none holds logic beyond what data classes give, namely value equality, hashCode, toString
 * and copy. Request types (the ...Req names) take their key values without defaults, so a caller
 * must supply them. Answer types give every property a default of an empty string, zero, false, an
 * empty list or null, so each can be built with no arguments. Answers nest the other types of this
 * package, such as ArticleDetail holding AiSummary and ColumnFather lists and
 * NoReadNotificationRes holding NotificationRes items.
 */
package com.pa.news.bean

import com.pa.news.ui.msg.set.PushTagItem

// Types the API names whose fields no code in the build reads yet.

/** What a toggle (favourite, reaction) left: [status] true when it is now on. */
data class ActionRes(val status: Boolean = false)
/** This device's like ("LIKE") or unlike ("DISLIKE") of the AI's answer [messageId]. */
data class AiEvaluationReq(val messageId: String, val evaluation: String)
/** A question put to the AI, about an article or (without one) about all, from the device [anonymousId]. */
data class AiSearchReq(val question: String, val articleId: String? = null, val anonymousId: String? = null)
/**
 * One entry of ArticleDetail.aiSummaries; [text] defaults to null, so a reader must allow for a
 * missing text.
 */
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
    val cover: String = "",
)
/** The wrapper the favourites answer puts around an article. */
data class ArticleFather(val article: ArticleBean = ArticleBean())
/** The bitcoin price the home-screen widgets show. */
data class BitcoinQuote(val price: String = "")
/**
 * Declares no properties, so an instance carries nothing but its type.
 */
class ColumnApplicationBean
/** A column application as the server keeps it; [status] 1 under review, 2 accepted, 3 refused. */
data class ColumnApplicationFormBean(
    val status: Int = 0,
    val name: String? = null,
    val desc: String? = null,
    val link: String? = null,
    val picture: String? = null,
    val contactName: String? = null,
    val contactPhone: String? = null,
    val contactEmail: String? = null,
    val contactQq: String? = null,
    val contactWechat: String? = null,
)
/**
 * A comment: its text, when it was made, and its writer as a UserLoginInfo, null by default.
 */
data class CommentBean(val id: String = "", val content: String = "", val createdAt: String = "", val user: UserLoginInfo? = null)
/**
 * Both properties are required: the article the comment goes on and the text of it.
 */
data class CommentReq(val articleId: String, val content: String)
/**
 * Like ColumnApplicationBean, it declares no properties.
 */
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
/** Feedback of [type] (1 to 4), with up to four pictures. */
data class FeedbackReq(val type: Int, val content: String, val contact: String, val name: String, val images: List<String>)
class MatricNumBean
/** A page of the notices of the columns the user follows. */
data class NoReadColumnRes(val items: List<ColumnNoticeBean> = listOf())
/** The notifications made after the time the request gave. */
data class NoReadNotificationRes(val items: List<NotificationRes> = listOf())
/** A notification of [category] ("system" or "push"): what it said, when, and the link it names. */
data class NotificationRes(
    val id: String = "",
    val category: String = "",
    val title: String = "",
    val content: String = "",
    val createdAt: String = "",
    val targetUrl: String? = null,
)
/** A notice of a followed [column]: its article [id] and [title], published at [createdAt]. */
data class ColumnNoticeBean(val id: String = "", val title: String = "", val desc: String? = null, val createdAt: String = "", val column: ColumnBean = ColumnBean())
/** This install's push settings: its switches and the tags chosen, under its push registration id. */
data class PushSettingReq(
    val registrationId: String,
    val articleRecommend: Boolean,
    val tagFilter: Boolean,
    val flashRecommend: Boolean,
    val flashMarket: Boolean,
    val tags: List<PushTagItem>,
)
/**
 * OneKeyLoginReq, OpinionBean and RankArticle, like MatricNumBean above, declare no properties.
 */
class OneKeyLoginReq
class OpinionBean
class RankArticle
/** One kind of reaction to a thing, how many gave it and whether this device did. */
data class Reaction(val reaction: String = "", val count: Int = 0, val isReacted: Boolean = false)
/** A reaction to the content of [type] and [id]: a device's [reaction], or else the logged-in user's like. */
data class ReactionsReq(val type: String, val id: String, val deviceId: String? = null, val reaction: String? = null)
/** An article a search found. */
data class SearchArticle(val id: String = "", val title: String = "", val type: String = "", val cover: String = "", val publishedAt: String = "", val column: ColumnBean? = null)
/** A search for [query] in the articles of [type] (all when null), a page of [take] after [skip], by [orderBy] (hits or time). */
data class SearchReq(val query: String, val type: String?, val take: Int, val skip: Int, val orderBy: String? = null)
/** A request to be covered: the project, its schedule and its contact. */
class SeekCoverageReq {
    /**
     * Unlike the data classes here, every property is a var starting as null, so a form can set
     * them one by one and leave the unset ones null.
     */
    var projectName: String? = null
    var projectBrief: String? = null
    var website: String? = null
    var attachment: String? = null
    /**
     * The only non-null property: a Long that stays 0 until a time is set, so an unset time reads
     * as 0, not null.
     */
    var expectedTime: Long = 0
    var teamSize: String? = null
    var stage: String? = null
    /**
     * Typed String? like the fields around it, not Boolean.
     */
    var tokenIssued: String? = null
    /**
     * The contact fields follow the project fields; all five are nullable strings.
     */
    var contactName: String? = null
    var contactTitle: String? = null
    var contactPhone: String? = null
    var contactEmail: String? = null
    var contactWechat: String? = null
}
/**
 * A series: its cover and description, how many articles it has, and the flag [isTimeline], false
 * by default.
 */
data class SeriesBean(val id: String = "", val title: String = "", val desc: String = "", val cover: String = "", val articlesCount: Int = 0, val isTimeline: Boolean = false)
/** A column application as it is sent. */
data class SubmitColumnReq(
    val name: String?,
    val desc: String?,
    val link: String?,
    val picture: String?,
    val contactName: String?,
    val contactPhone: String?,
    val contactEmail: String?,
    val contactQq: String?,
    val contactWechat: String? = null,
)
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
/** A theme events are grouped by. */
data class Topic(val id: String = "", val name: String = "")
/** The newest version of the app: its number, what is new, and where to get it. */
data class UpdateApp(val versionCode: Int = 0, val content: String = "", val url: String = "")
/**
 * Holds the url an upload answer gives back; null by default, so a caller must check it before
 * use.
 */
data class UploadRes(val url: String? = null)
/** The profile fields to change; a null one stays as it is. */
data class UserInfoReq(val name: String? = null, val bio: String? = null, val avatar: String? = null)
/**
 * The profile fields an update answer returns, each null by default.
 */
data class UserInfoUpdateRes(val name: String? = null, val avatar: String? = null, val bio: String? = null)
