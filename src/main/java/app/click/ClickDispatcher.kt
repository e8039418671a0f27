/*
 * Routes a click to one of many screen-specific handlers, chosen by the integer kind fixed at
 * construction. The target object is cast to the type that kind expects, so the creator must pair
 * each kind with a matching target. A mismatch throws ClassCastException only when the click
 * happens. Most kinds forward straight to a handler. A few toggle a camera torch, switch push
 * delivery, or save a bitmap inline.
 */
package app.click

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.app.NotificationManagerCompat
import appcontext.AppContextHolder
import camerascan.TorchController
import cn.jpush.android.api.JPushInterface
import com.king.camera.scan.BaseCameraScanActivity
import com.king.camera.scan.BaseCameraScanFragment
import com.pa.news.app.view.VerificationCodeView
import com.pa.news.bean.ArticleFather
import com.pa.news.bean.ArticleHistory
import com.pa.news.databinding.DialogBindEmailBinding
import com.pa.news.databinding.DialogBindPhoneBinding
import com.pa.news.databinding.DialogSafetyEmailSendCodeBinding
import com.pa.news.third.push.JPushSetFrag
import com.pa.news.ui.ActionDispatcher
import com.pa.news.ui.common.TabEditFrag
import com.pa.news.ui.common.series.SeriesBannerAdapter
import com.pa.news.ui.common.settings.account_security.bind.BindEmailFrag
import com.pa.news.ui.common.settings.account_security.bind.BindPhoneFrag
import com.pa.news.ui.common.settings.account_security.verify.SafetyEmailSendCodeFrag
import com.pa.news.ui.common.settings.user_info.EditUserNameFrag
import com.pa.news.ui.main.calendar.CalendarFrag
import com.pa.news.ui.main.calendar.CalendarVM
import com.pa.news.ui.main.calendar.onCalendarVMClick
import com.pa.news.ui.main.home.chosen.ChosenFrag
import com.pa.news.ui.mine.create_column.ApplicationColumnFrag
import com.pa.news.ui.mine.create_column.CreateColumnHomeFrag
import com.pa.news.ui.mine.feedback.FeedbackFrag
import com.pa.news.ui.mine.my_history.MyHistoryFrag
import com.pa.news.ui.splash.SplashFrag
import com.pa.news.ui.start.ad.StartAdFrag
import com.pa.news.ui.widget.ImageUploadView
import com.zalrabex.base_lib.utils.invokeOnClick
import com.zalrabex.base_lib.utils.saveBitmapToAlbum

/**
 * 共用的 View.OnClickListener：按 kind 把点击转发给 target 对应的处理逻辑。
 */
class ClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Each click re-runs the when on kind, and no state is kept between clicks, so one instance
     * can be reused for repeated clicks on the same view.
     */
    override fun onClick(it: View) {
        when (kind) {
            // Kinds 0–21 are matched exactly. Any other value, including negative ones, falls
            // through to the Bitmap branch at the end.
            0 -> (target as SplashFrag).onSplashClick(it)
            1 -> (target as TabEditFrag).onTabEditClick(it)
            // Static-style handlers for kinds 2–5 and 13 receive the target as data (an article, a
            // binding or a history item) rather than as the object that handles the click.
            2 -> SeriesBannerAdapter.onArticleClick(target as ArticleFather, it)
            3 -> BindEmailFrag.onBindEmailClick(target as DialogBindEmailBinding, it)
            4 -> BindPhoneFrag.onBindPhoneClick(target as DialogBindPhoneBinding, it)
            5 -> SafetyEmailSendCodeFrag.onSendCodeClick(target as DialogSafetyEmailSendCodeBinding, it)
            6 -> (target as EditUserNameFrag).onEditUserNameClick(it)
            7 -> (target as CalendarFrag).onCalendarClick(it)
            8 -> (target as CalendarVM).onCalendarVMClick(it)
            9 -> (target as ChosenFrag).onChosenClick(it)
            10 -> (target as ApplicationColumnFrag).onApplicationColumnClick(it)
            11 -> (target as CreateColumnHomeFrag).onCreateColumnClick(it)
            12 -> (target as FeedbackFrag).onFeedbackClick(it)
            13 -> MyHistoryFrag.onHistoryClick(target as ArticleHistory, it)
            14 -> (target as StartAdFrag).onStartAdClick(it)
            15 -> (target as ImageUploadView).onImageUploadClick(it)
            // Kind 16 treats the target as a function taking the clicked View and hands both to
            // invokeOnClick.
            16 -> (target as (View) -> Unit).invokeOnClick(it)
            17 -> {
                val activity = target as BaseCameraScanActivity
                // Without an active cameraScan the click does nothing. Otherwise the torch is
                // flipped: if it is on, enableTorch(false) is called and the button is deselected.
                if (activity.cameraScan != null) {
                    // cameraScan is cast to TorchController each time it is used, so a scanner
                    // that does not implement it throws here.
                    val isTorch = (activity.cameraScan as TorchController).isTorchEnabled()
                    (activity.cameraScan as TorchController).enableTorch(!isTorch)
                    activity.b?.isSelected = !isTorch
                }
            }
            18 -> {
                val fragment = target as BaseCameraScanFragment
                // Same toggle as kind 17, read from the fragment's d and c instead.
                if (fragment.d != null) {
                    // The new torch state is the negation of the value read here, and that same
                    // value drives c's isSelected, so the button follows the requested state.
                    val isTorch = fragment.d!!.isTorchEnabled()
                    fragment.d!!.enableTorch(!isTorch)
                    fragment.c?.isSelected = !isTorch
                }
            }
            19 -> (target as VerificationCodeView).handleClick()
            20 -> {
                val `this$0` = target as JPushSetFrag
                val isEnabled =
                    NotificationManagerCompat.from(`this$0`.requireContext()).areNotificationsEnabled()
                // With notifications allowed, the switch controls push delivery. If ivPushAll is
                // checked, stopPush runs and the box becomes unchecked. If it is unchecked,
                // resumePush runs and the box becomes checked.
                if (isEnabled) {
                    if (`this$0`.ivPushAll.isChecked) {
                        JPushInterface.stopPush(`this$0`.requireContext())
                    } else {
                        JPushInterface.resumePush(`this$0`.requireContext())
                    }
                    // The checkbox is flipped after the push call, so its state reflects the
                    // action just taken.
                    `this$0`.ivPushAll.isChecked = !`this$0`.ivPushAll.isChecked
                } else {
                    // 通知权限未开启时跳转系统通知设置，失败则退回应用详情页
                    val context = `this$0`.requireContext()
                    try {
                        val localIntent = Intent()
                        localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                        // The package extra scopes the notification settings screen to this app.
                        localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        localIntent.flags = 268435456
                        context.startActivity(localIntent)
                    } catch (e: Exception) {
                        // Any Exception from the first launch, such as no activity handling the
                        // action, leads to this second intent.
                        e.printStackTrace()
                        val localIntent = Intent()
                        localIntent.addFlags(268435456)
                        localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        // The package URI has the form "package:<packageName>", which the
                        // application details action uses to pick the app.
                        val uri = Uri.fromParts("package", context.packageName, null)
                        localIntent.data = uri
                        context.startActivity(localIntent)
                    }
                }
            }
            21 -> (target as ActionDispatcher).invoke()
            else -> (target as Bitmap).let { saveBitmapToAlbum(AppContextHolder.getAppContext(), it) }
        }
    }
}
