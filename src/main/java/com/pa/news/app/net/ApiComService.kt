/*
 * Declares the HTTP contract between the app and the news backend as one Retrofit interface, so
 * every suspend method stands for exactly one request and Retrofit generates the implementation
 * that fills in path and query values, serialises bodies and converts responses into the bean
 * types. Most list endpoints page with a take/skip pair, and several methods share one path,
 * differing only in their default filters. Login is a short sequence: sendOtp starts it,
 * securityChallenge returns a TokenReq, and that is the type reportLogin accepts. Streaming and
 * raw-body calls hand back ResponseBody, which the caller must read and close.
 */
package com.pa.news.app.net

import com.pa.news.bean.Account
import com.pa.news.bean.ActionRes
import com.pa.news.bean.AiEvaluationReq
import com.pa.news.bean.AiSearchReq
import com.pa.news.bean.AiSummary
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.ArticleDetail
import com.pa.news.bean.ArticleFather
import com.pa.news.bean.BindSecurity
import com.pa.news.bean.BindWxReq
import com.pa.news.bean.BitcoinQuote
import com.pa.news.bean.CalendarEventBean
import com.pa.news.bean.ChallengeReq
import com.pa.news.bean.ColumnApplicationBean
import com.pa.news.bean.ColumnApplicationFormBean
import com.pa.news.bean.ColumnBean
import com.pa.news.bean.ColumnFather
import com.pa.news.bean.CommentBean
import com.pa.news.bean.CommentReq
import com.pa.news.bean.CommentRes
import com.pa.news.bean.EventBean
import com.pa.news.bean.EventTypeBean
import com.pa.news.bean.FeedbackReq
import com.pa.news.bean.GoogleLoginReq
import com.pa.news.bean.HooksBean
import com.pa.news.bean.LoginResponse
import com.pa.news.bean.MatricNumBean
import com.pa.news.bean.NoReadColumnRes
import com.pa.news.bean.NoReadNotificationRes
import com.pa.news.bean.NotificationRes
import com.pa.news.bean.OneKeyLoginReq
import com.pa.news.bean.OpinionBean
import com.pa.news.bean.PushSettingReq
import com.pa.news.bean.RankArticle
import com.pa.news.bean.Reaction
import com.pa.news.bean.ReactionsReq
import com.pa.news.bean.SearchArticle
import com.pa.news.bean.SearchHotArticle
import com.pa.news.bean.SearchReq
import com.pa.news.bean.Security
import com.pa.news.bean.SeekCoverageReq
import com.pa.news.bean.SeriesBean
import com.pa.news.bean.SubmitColumnReq
import com.pa.news.bean.Tab
import com.pa.news.bean.TodayReadBean
import com.pa.news.bean.TokenReq
import com.pa.news.bean.Topic
import com.pa.news.bean.UnBindSecurity
import com.pa.news.bean.UpdateApp
import com.pa.news.bean.UploadRes
import com.pa.news.bean.UserInfoReq
import com.pa.news.bean.UserInfoUpdateRes
import com.pa.news.bean.UserLoginInfo
import com.pa.news.bean.VerificationReq
import com.pa.news.bean.WxLoginReq

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * Each method is a suspend function, so it must run inside a coroutine. Methods whose return type
 * is not Response<...> throw on a non-2xx status rather than returning a value. Methods with no
 * return type discard the response body and only signal success or failure.
 */
interface ApiComService {
    /**
     * Kept in a companion object so they can be read as compile-time constants without any service
     * instance.
     */
    companion object {
        /**
         * Base URL constant; relative paths such as "answer/sse" are resolved against the base URL
         * the Retrofit client is built with.
         */
        const val SERVER_URL = "https://api.news.example"
        /**
         * Holds the same value as SERVER_URL, so choosing either constant reaches the same host.
         */
        const val SERVER_URL_TEST = "https://api.news.example"
    }

    /**
     * 发送邮箱验证码
     */
    @POST("/auth/security/otp")
    suspend fun sendOtp(@Body req: VerificationReq)

    /**
     * 挑战鉴权
     */
    @POST("/auth/security/challenge")
    suspend fun securityChallenge(@Body req: ChallengeReq): TokenReq

    /**
     * 邮箱登录&注册一体化
     */
    @POST("/auth/login")
    suspend fun reportLogin(@Body req: TokenReq): LoginResponse

    /**
     * 手机号登录
     */
    @POST("/auth/onekey-login")
    suspend fun reportOneKeyLogin(@Body req: OneKeyLoginReq): LoginResponse

    /**
     * 微信登录
     */
    @POST("/auth/wechat")
    suspend fun reportWXLogin(@Body req: WxLoginReq): LoginResponse

    /**
     * google登录
     */
    @POST("/auth/gsi")
    suspend fun reportGoogleLogin(@Body req: GoogleLoginReq): LoginResponse

    /**
     * 用于一体化1
     */
    @POST("/auth/legacy-token-session")
    suspend fun reportLoginToken(@Body req: TokenReq):LoginResponse

    /**
     * 获取用户信息
     */
    @GET("/user")
    suspend fun getUserInfo(): UserLoginInfo

    /**
     * 上传文件
     */
    @PUT("/upload")
    suspend fun upload(@Body fileBody: RequestBody, @Query("watermark") watermark: Boolean = false): UploadRes

    /**
     * 编辑用户信息
     */
    @PATCH("/user/profile")
    suspend fun setUserInfo(@Body req: UserInfoReq): UserInfoUpdateRes

    /**
     * 绑定微信
     */
    @POST("/user/accounts/wechat")
    suspend fun bindWX(@Body req: BindWxReq): Account

    /**
     * Null id or search values are left out of the URL entirely, so calling with only defaults
     * lists articles unfiltered by them. With take=15, skip=30 returns the third page.
     */
    @GET("/articles")
    suspend fun getArticles(
        @Query("id") id: String? = null,
        @Query("take") take: Int = 15,
        @Query("skip") skip: Int = 0,
        @Query("search") search: String? = null,
    ): ArrayList<ArticleBean>

    /**
     * Hits the same /articles path as getArticles but always sends type and status. publishedAt is
     * sent verbatim, so its format is set by the caller.
     */
    @GET("/articles")
    suspend fun getSeriesArticles(
        @Query("take") take: Int = 15,
        @Query("skip") skip: Int = 0,
        @Query("type") type: String = "NORMAL",
        @Query("status") status: String = "PUBLISHED",
        @Query("seriesId") seriesId: String? = null,
        @Query("publishedAt") publishedAt: String? = null,
    ): ArrayList<ArticleBean>

    /**
     * When both flags are null, neither parameter is sent and the server's unfiltered tag list
     * comes back.
     */
    @GET("/tags")
    suspend fun getTags(
        @Query("isArticleTab") isArticleTab: Boolean? = null,
        @Query("isNewsflashTab") isNewsflashTab: Boolean? = null,
    ): ArrayList<Tab>

    //首页文章
    @GET("/articles")
    suspend fun getHomeTabArticles(
        @Query("take") take: Int = 15,
        @Query("skip") skip: Int = 0,
        @Query("type") type: String = "NORMAL,NEWS,VIDEO",
        @Query("isFeatured") isFeatured: Boolean? = null,
        @Query("tagId") tagId: String? = null,
    ): ArrayList<ArticleBean>

    //文章信息    深度文章
    @GET("/articles")
    suspend fun getDepthArticles(
        @Query("take") take: Int = 15,
        @Query("skip") skip: Int = 0,
        @Query("type") type: String = "NORMAL",
        @Query("status") status: String = "PUBLISHED",
        @Query("tagId") tagId: String? = null,
        @Query("isInDepth") isInDepth: Boolean = true,
    ): ArrayList<ArticleBean>

    //获取文章专栏
    @GET("/articles")
    suspend fun getColumnArticleList(
        @Query("take") take: Int = 15,
        @Query("skip") skip: Int = 0,
        @Query("type") type: String = "NORMAL",
        @Query("status") status: String = "PUBLISHED",
        @Query("columnId") columnId: String? = null
    ): ArrayList<ArticleBean>

    //专栏文章列表
    @GET("/columns/{columnId}/articles")
    suspend fun getMyColumnList(
        @Path("columnId") columnId: String,
        @Query("take") take: Int = 15,
        @Query("skip") skip: Int = 0,
        @Query("status") type: String = "PUBLISHED"
    ): ArrayList<ArticleBean>

    //首页文章
    @GET("/articles")
    suspend fun getNewsTabArticles(
        @Query("take") take: Int = 15,
        @Query("skip") skip: Int = 0,
        @Query("type") type: String = "NEWS",
        @Query("status") status: String = "PUBLISHED",
        @Query("tagId") tagId: String? = null,
        @Query("isShowInList") isShowInList: Boolean = true,
        @Query("isImportant") isImportant: Boolean? = null,//重要新闻
    ): ArrayList<ArticleBean>

    //主流币行情
    @GET("/crypto/bitcoin/quote")
    suspend fun getBitcoinQuote(
    ): BitcoinQuote

    //专栏相关
    @GET("/columns/{id}/matric")
    suspend fun getColumnsMatric(@Path("id") id: String): MatricNumBean

    /**
     * Fetches a single column by path id; an unknown id surfaces as a thrown HTTP error, not a
     * null.
     */
    @GET("/columns/{columnId}")
    suspend fun getColumnsDetail(@Path("columnId") columnId: String): ColumnBean

    /**
     * By default each column comes with one embedded article (includeArticlesTake=1) and its
     * metrics, ordered by lastPostAt. Passing null for id, search or ownerId drops that filter
     * from the query.
     */
    @GET("/columns")
    suspend fun getColumnList(
        @Query("id") id: String? = null,
        @Query("search") search: String? = null,
        @Query("ownerId") ownerId: String? = null,
        @Query("take") take: Int = 15,// 默认15
        @Query("skip") skip: Int = 0,
        @Query("orderBy") orderBy: String = "lastPostAt",
        @Query("includeArticlesTake") includeArticlesTake: Int = 1,
        @Query("includeMetric") includeMetric: Boolean = true,
    ): ArrayList<ColumnBean>

    //获取文章评论
    @GET("/articles/comments")
    suspend fun getArticleComments(
        @Query("take") take: Int = 99,
        @Query("skip") skip: Int = 0,
        @Query("articleId") articleId: String,
        @Query("isFeatured") isFeatured: Boolean = true,//true：精选评论， false: 全部评论
        @Query("status") status: String = "APPROVED",
    ): ArrayList<CommentBean>

    //文章详情
    @GET("/articles/{articleId}")
    suspend fun getArticleDetail(@Path("articleId") articleId: String): ArticleDetail

    //文章  文章系列
    @GET("/articles/{articleId}/related-series")
    suspend fun getArticleSeries(@Path("articleId") articleId: String): ArrayList<SeriesBean>

    //文章  文章观点
    @GET("/articles/opinions")
    suspend fun getArticleOpinions(
        @Query("take") take: Int = 99,
        @Query("skip") skip: Int = 0,
        @Query("articleId") articleId: String,
    ): ArrayList<OpinionBean>

    //文章AI摘要
    @GET("/articles/ai-summaries")
    suspend fun getArticleAiSummaries(
        @Query("status") status: String = "SUCCESS",
        @Query("take") take: Int = 99,
        @Query("skip") skip: Int = 0,
        @Query("articleId") articleId: String?,
    ): ArrayList<AiSummary>

    /**
     * Returns a plain article list for the given article's related items; the id goes into the
     * path, so it must be non-empty to form a valid URL.
     */
    @GET("/articles/{articleId}/related-articles")
    suspend fun getArticleSubArticles(@Path("articleId") articleId: String): ArrayList<ArticleBean>

    //suggested-questions   建议
    @GET("/ai/articles/{articleId}/suggested-questions")
    suspend fun getAiSuggestedQuestions(@Path("articleId") articleId: String): ArrayList<String>

    //ai-questions 全部  sortOrder 传asc 是正序 ，   传 desc 是倒序
    @GET("/ai/chat/conversations/{conversationId}/messages")
    suspend fun getOneAiQuestions(
        @Path("conversationId") conversationId: String,
        @Query("take") take: Int = 20,
        @Query("skip") skip: Int = 0,
        @Query("anonymousId") anonymousId: String? = null,
        @Query("sortOrder") sortOrder: String = "asc",
    ): ArrayList<Any>

    /**
     * Elements are untyped, so callers must convert each item themselves. Either userId or
     * anonymousId can identify the asker; whichever is null is omitted.
     */
    @GET("/ai/chat/conversations")
    suspend fun getUserAiQuestions(
        @Query("take") take: Int = 20,
        @Query("skip") skip: Int = 0,
        @Query("userId") userId: String? = null,
        @Query("anonymousId") anonymousId: String? = null,
    ): ArrayList<Any>


    /**
     * ai 问答
     */
    @Headers("Accept: text/event-stream")
    @Streaming
    @POST("/ai/chat")
    suspend fun sendAiChat(@Body req: AiSearchReq): Response<ResponseBody>

    @Streaming
    @GET("answer/sse")
    suspend fun streamTest(): ResponseBody


    @GET("https://gitlab.example/sample-user/AppUpdater/-/raw/master/app/release/app-release.apk")
    suspend fun stream2Test(): ResponseBody

    //AI 问答评价
    @POST("/ai/chat/evaluation")
    suspend fun evaluationAiChat(@Body req: AiEvaluationReq): Any


    /**
     * Search criteria travel in the POST body, not the query string, so SearchReq alone decides
     * what is matched.
     */
    @POST("/search/articles")
    suspend fun searchArticles(@Body req: SearchReq): ArrayList<SearchArticle>

    /**
     * Defaults to the top seven entries of the weekly ranking; raise skip in steps of take to page
     * further.
     */
    @GET("/articles/rank/weekly/search")
    suspend fun searchWeeklyHotQuestions(
        @Query("take") take: Int = 7,
        @Query("skip") skip: Int = 0,
    ): SearchHotArticle

    /**
     * Records a search result click; no body is read, so only the absence of an exception signals
     * success.
     */
    @POST("/articles/{articleId}/search-click")
    suspend fun searchClick(@Path("articleId") articleId: String)

    /**
     * Takes no parameters and returns the full topic list in one call.
     */
    @GET("/events/topics")
    suspend fun getEventTopics(): ArrayList<Topic>

    /**
     * take has no default, so every caller must choose a page size. startAt and endedAt are sent
     * as given strings, so date formatting is the caller's job, and each null filter is omitted.
     */
    @GET("/events")
    suspend fun getEvents(
        @Query("take") take: Int,
        @Query("skip") skip: Int = 0,
        @Query("search") search: String? = null,
        @Query("startAt") startAt: String? = null,
        @Query("endedAt") endedAt: String? = null,
        @Query("category") category: String? = null,
        @Query("country") country: String? = null,
        @Query("topicId") topicId: String? = null,
        @Query("isPaid") isPaid: Boolean? = null,
        @Query("isOnline") isOnline: Boolean? = null,
    ): ArrayList<EventBean>

    /**
     * Defaults to 99 items, so most callers get the whole list in one page.
     */
    @GET("/user/favorites/articles")
    suspend fun getFavoriteArticleList(
        @Query("take") take: Int = 99,
        @Query("skip") skip: Int = 0,
    ): ArrayList<ArticleFather>

    //专栏列表
    @GET("/user/following/columns")
    suspend fun getFollowColumnList(
        @Query("take") take: Int = 99,
        @Query("skip") skip: Int = 0,
    ): ArrayList<ColumnFather>

    /**
     * date is required and sent verbatim; the server decides which format it accepts.
     */
    @GET("/daily-must-reads")
    suspend fun getReadList(@Query("date") date: String): ArrayList<TodayReadBean>

    /**
     * Same date contract as getReadList, pointed at the special list.
     */
    @GET("/daily-must-reads/special")
    suspend fun getReadListSpecial(@Query("date") date: String): ArrayList<TodayReadBean>


    /**
     * Returns the linked third-party accounts; the Account values from bindWX and bindGoogle are
     * of this same type.
     */
    @GET("/user/accounts")
    suspend fun getThirdAccounts(): List<Account>


    /**
     * Links a Google account using a BindSecurity body and returns the new Account.
     */
    @POST("/user/accounts/gsi")
    suspend fun bindGoogle(@Body req: BindSecurity): Account

    /**
     * Unlinking is a POST with a body, not a DELETE; the accountId is placed in the path and the
     * security proof in UnBindSecurity.
     */
    @POST("/user/accounts/{accountId}/delete")
    suspend fun unBind(@Path("accountId") accountId: String, @Body req: UnBindSecurity)

    /**
     * No response body is read; failure shows only as a thrown exception.
     */
    @POST("/user/security")
    suspend fun userSecurity(@Body req: Security)

    /**
     * Returns Any, so the response is accepted but not mapped to a bean.
     */
    @POST("/feedback")
    suspend fun feedback(
        @Body req: FeedbackReq,
    ): Any

    /**
     * Returns ActionRes directly, so a non-2xx status throws, unlike deleteColumn and putColumn,
     * which hand back the Response.
     */
    @PUT("/columns/{columnId}/follow")
    suspend fun followColumn(@Path("columnId") columnId: String): ActionRes

    /**
     * Wrapping in Response means a non-2xx status does not throw; callers must check isSuccessful
     * and may get a null body.
     */
    @DELETE("/user/following/columns/{columnId}")
    suspend fun deleteColumn(@Path("columnId") columnId: String): Response<ActionRes>


    /**
     * Same Response contract as deleteColumn, using PUT on the same path to follow.
     */
    @PUT("/user/following/columns/{columnId}")
    suspend fun putColumn(@Path("columnId") columnId: String): Response<ActionRes>

    /**
     * Creates a column application; the result is untyped.
     */
    @POST("/columns/application-froms")
    suspend fun submitApplication(@Body req: SubmitColumnReq): Any

    /**
     * ownerId is required, so applications are always listed for one owner.
     */
    @GET("/columns/application-froms")
    suspend fun getApplication(@Query("ownerId") ownerId: String): List<ColumnApplicationFormBean>

    /**
     * Updates an existing application with the same SubmitColumnReq body used for creating one,
     * keyed by columnId in the path.
     */
    @PATCH("/columns/{columnId}/application-from")
    suspend fun updateApplicationFrom(
        @Path("columnId") columnId: String,
        @Body req: SubmitColumnReq,
    ): ColumnApplicationBean

    /**
     * Posts a comment and returns the server's CommentRes for it.
     */
    @POST("/articles/comments")
    suspend fun postArticleComments(@Body req: CommentReq): CommentRes

    /**
     * Sends no body; the article id in the path is the only input.
     */
    @PUT("/articles/{articleId}/favorite")
    suspend fun putArticleFavorite(@Path("articleId") articleId: String): ActionRes

    /**
     * Reaction details travel in ReactionsReq; the result is an ActionRes.
     */
    @PUT("/reactions")
    suspend fun putReactions(@Body req: ReactionsReq): ActionRes


    /**
     * All three parameters are required, so reactions are always read for one target id and one
     * device.
     */
    @GET("/reactions")
    suspend fun getReactions(
        @Query("type") type: String,
        @Query("id") id: String,
        @Query("deviceId") deviceId: String,
    ): ArrayList<Reaction>

    /**
     * Submits a coverage request; the response is left untyped.
     */
    @POST("/coverage-requests")
    suspend fun submitSeekCoverage(@Body req: SeekCoverageReq): Any


    /**
     * Uses PATCH with the same UnBindSecurity body as unBind, so the same security proof is needed
     * to delete the account.
     */
    @PATCH("/user/delete")
    suspend fun deleteUser(@Body req: UnBindSecurity): UserInfoUpdateRes

    //    财经日历分类列表
    @GET("/calendar/categories")
    suspend fun getCalendarCategories(): ArrayList<EventTypeBean>

    //    财经日历数据
    @GET("/calendar/events")
    suspend fun getCalendarEvents(
        @Query("take") take: Int,
        @Query("skip") skip: Int = 0,
        @Query("startAt") startAt: String,
    ): ArrayList<CalendarEventBean>

    //    期货经日历数据
    @GET("/calendar/{dates}")
    suspend fun getCalendar(@Path("dates") dates: String): ResponseBody

    // 期货经日历数据
    @GET("/calendar/events/{eventId}/translations")
    suspend fun getCalendarTranslations(@Path("eventId") dates: String): ResponseBody

    /** Reminds the logged-in user of the event. */
    @PUT("/calendar/events/{eventId}/remind")
    suspend fun remindCalendarEvent(@Path("eventId") eventId: String): ActionRes

    @GET("/series")
    suspend fun getSeriesList(
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any> = mapOf(
            "take" to 20,
            "skip" to 0,
            "isTimeline" to false,
            "isPinned" to false,
            "search" to "",
            "orderBy" to "lastPublishedAt",
            "includeArticlesTake" to 0
        ),
    ): ArrayList<SeriesBean>

    //特定文章系列
    @GET("/series/{seriesId}")
    suspend fun getSeriesDetail(@Path("seriesId") seriesId: String): SeriesBean

    /**
     * Like putArticleFavorite, sends no body and keys the action by path id.
     */
    @PUT("/topics/{topicId}/favorite")
    suspend fun putTopicsFavorite(@Path("topicId") topicId: String): ActionRes

    /**
     * A null category omits the filter, so notifications of every category are returned, paged 15
     * at a time by default.
     */
    @GET("/notifications")
    suspend fun getNotifications(
        @Query("category") category: String? = null,
        @Query("appPlatform") appPlatform: String = "android",
        @Query("take") take: Int = 15,
        @Query("skip") skip: Int = 0,
    ): ArrayList<NotificationRes>


    /**
     * identifier goes into the path, so it fetches exactly one hook.
     */
    @GET("/hooks/{identifier}")
    suspend fun getHooksDetail(@Path("identifier") identifier: String): HooksBean

    /**
     * category is required; by default up to 100 hooks are returned, limited to valid ones.
     */
    @GET("/hooks")
    suspend fun getHooksList(
        @Query("category") category: String,
        @Query("take") take: Int = 100,
        @Query("onlyValid") onlyValid: Boolean = true,
    ): ArrayList<HooksBean>

    /**
     * appPlatform defaults to "android", so callers normally pass nothing.
     */
    @GET("/notifications/latest-app-update")
    suspend fun getLatestAppUpdate(@Query("appPlatform") appPlatform: String = "android"): UpdateApp

    /**
     * Returns a single NoReadColumnRes wrapper rather than a list, paged with take/skip.
     */
    @GET("/notifications/columns")
    suspend fun getLatestSubscribeColumns(
        @Query("take") take: Int = 100,
        @Query("skip") skip: Int = 0,
    ): NoReadColumnRes

    /**
     * The latestCreatedAt default is evaluated on every call, so each request sends the device's
     * current time with its offset (ISO_OFFSET_DATE_TIME, e.g. 2024-05-01T09:30:15.123+08:00),
     * which a server in another zone reads as the same instant.
     */
    @GET("/notifications/unread")
    suspend fun getUnreadNotifications(
        @Query("appPlatform") appPlatform: String = "android",
        @Query("latestCreatedAt") latestCreatedAt: String = OffsetDateTime.now().format(
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        ),
        @Query("take") take: Int = 100,
        @Query("skip") skip: Int = 0,
    ): NoReadNotificationRes

    /** Keeps this install's push settings. */
    @PUT("/notifications/settings")
    suspend fun putPushSettings(@Body req: PushSettingReq): ResponseBody

}
