package com.pa.news.ui.msg

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.ColumnNoticeBean
import com.pa.news.bean.NoReadColumnRes
import com.pa.news.bean.NoReadNotificationRes
import com.pa.news.bean.NotificationRes
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import network.ApiServiceProvider

/**
 * The messages: the unread counts of the message centre's tabs and the pages of each tab's list. A message is unread
 * while it is newer than the newest of its tab that the user read (CacheUtil.setMsgRead).
 */
class MsgCenterVM : BaseViewModel() {
    private var skip = 0
    private val take = 15
    val systemCount = UnPeekLiveData<Int>()
    val pushCount = UnPeekLiveData<Int>()
    val columnCount = UnPeekLiveData<Int>()
    val notifications = UnPeekLiveData<ListDataUiState<NotificationRes>>()
    val columnNotices = UnPeekLiveData<ListDataUiState<ColumnNoticeBean>>()

    /** The system ([isSystem]) or push notifications that the server finds made since the last one read. */
    fun getNoReadNotification(isSystem: Boolean) {
        val readAt = CacheUtil.getMsgReadAt(category(isSystem))?.let(Instant::parse) ?: Instant.EPOCH
        val latestCreatedAt = OffsetDateTime.ofInstant(readAt, ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        requestNoCheck({ ApiServiceProvider.getApiService().getUnreadNotifications(latestCreatedAt = latestCreatedAt) },
            { MsgCenterVMCallback(this, isSystem, 2).invoke(it) }, { MsgCenterVMCallback(this, isSystem, 3).invoke(it) })
    }

    /** A page of the followed columns' notices, the first again if [isRefresh], which also counts those unread; none logged out. */
    fun getNoReadColumn(isRefresh: Boolean) {
        if (isRefresh) skip = 0
        if (!CacheUtil.isLogin()) {
            onNoReadColumnLoaded(this, isRefresh, NoReadColumnRes())
            return
        }
        requestNoCheck({ ApiServiceProvider.getApiService().getLatestSubscribeColumns(take, skip) },
            { MsgCenterVMCallback(this, isRefresh, 0).invoke(it) }, { MsgCenterVMCallback(this, isRefresh, 1).invoke(it) })
    }

    /** A page of the notifications of [category], newest first. */
    fun getNotifications(isRefresh: Boolean, category: String) {
        if (isRefresh) skip = 0
        requestNoCheck({ ApiServiceProvider.getApiService().getNotifications(category, take = take, skip = skip) }, {
            skip += take
            notifications.value = loadedPage(isRefresh, it)
        }, { notifications.value = ListDataUiState(false, it.errorMsg, isRefresh) })
    }

    companion object {
        fun category(isSystem: Boolean) = if (isSystem) "system" else "push"

        @JvmStatic
        fun onNoReadColumnLoaded(vm: MsgCenterVM, isRefresh: Boolean, res: NoReadColumnRes): Any {
            vm.skip += vm.take
            vm.columnNotices.value = loadedPage(isRefresh, res.items.toMutableList())
            val readAt = CacheUtil.getMsgReadAt("columns")?.let(Instant::parse) ?: Instant.EPOCH
            if (isRefresh) vm.columnCount.value = res.items.count { Instant.parse(it.createdAt).isAfter(readAt) }
            return Unit
        }

        @JvmStatic
        fun onNoReadColumnError(vm: MsgCenterVM, isRefresh: Boolean, e: AppException): Any {
            vm.columnNotices.value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }

        @JvmStatic
        fun onNoReadNotificationLoaded(vm: MsgCenterVM, isSystem: Boolean, res: NoReadNotificationRes): Any {
            (if (isSystem) vm.systemCount else vm.pushCount).value = res.items.count { it.category == category(isSystem) }
            return Unit
        }

        @JvmStatic
        fun onNoReadNotificationError(vm: MsgCenterVM, isSystem: Boolean, e: AppException): Any {
            myToast(e.errorMsg)
            return Unit
        }
    }
}
