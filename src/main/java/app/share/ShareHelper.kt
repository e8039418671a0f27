/*
 * Collects the app's sharing paths: DialogX bottom-sheet dialogs whose binders receive this
 * helper, WeChat image and link sharing, and Weibo text sharing. The two SDK handles sit in lazy
 * properties and are cast to IWXAPI or IWBAPI when read, so neither is created until a share needs
 * it. Link dialogs build their URL from the cached language tag plus the given path. WeChat shares
 * check that WeChat is installed on the calling thread, then hand the work to a new Thread. The
 * companion also holds the bitmap helpers for JPEG encoding, thumbnail compression, download and
 * scaling.
 */
package app.share

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.pa.news.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.canHostUi
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zalrabex.base_lib.base.ServiceProvider
import com.zalrabex.base_lib.utils.myToast
import kotlin.jvm.internal.Ref
import appcontext.AppContextHolder
import activitystack.ActivityStack
import java.io.ByteArrayOutputStream
import java.net.URL

/**
 * 分享能力统一收口：微信图片/链接分享、微博文本分享与分享弹窗。
 */
class ShareHelper {

    /**
     * Created on the first read of value. getWeChatApi casts the result to IWXAPI, so the provider
     * must yield that type or the cast throws ClassCastException.
     */
    val wechatApi = lazy(ServiceProvider(11))

    /**
     * Read only by getWeiboApi, which casts it to IWBAPI and registers the app again on every
     * call.
     */
    val weiboApi = lazy(ServiceProvider(12))

    /** 取当前可承载 UI 的宿主 Activity，没有则返回 null。 */
    fun findHostActivity(): Activity? {
        val top = ActivityStack.topActivity()
        // Returns null both when the stack is empty and when canHostUi rejects the top activity,
        // so callers must treat either case as having no host.
        return top?.takeIf { canHostUi(it) }
    }

    fun getWeiboApi(context: Activity): IWBAPI? {
        val pm: PackageManager = context.packageManager
        // The Weibo client is probed by a package lookup, which throws when the package is absent.
        // Any exception is handled the same way: a toast is shown and null is returned.
        try {
            pm.getPackageInfo("com.sina.weibo", 0)
        } catch (_: Exception) {
            myToast("Weibo not installed")
            return null
        }
        val api: IWBAPI = weiboApi.value as IWBAPI
        // registerApp runs on every call, before the handle is returned, with the given activity
        // as context.
        api.registerApp(
            context,
            AuthInfo(context, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "all"),
        )
        return api
    }

    fun getWeChatApi(): IWXAPI {
        return wechatApi.value as IWXAPI
    }

    fun shareTextToWeibo(activity: Activity, shareUrl: String, title: String, textContent: String) {
        // Returns without further feedback when the client is missing, because getWeiboApi has
        // already shown the toast.
        val api = getWeiboApi(activity) ?: return
        // The text is the title, the optional body, then the URL, each on its own line. For
        // example, title "A", a blank body and url "u" give "A\nu".
        val content = buildString {
            append(title)
            append('\n')
            if (textContent.isNotBlank()) {
                append(textContent)
                append('\n')
            }
            append(shareUrl)
        }
        // Only a TextObject is attached, so no image is sent to Weibo.
        val message = WeiboMultiMessage().apply {
            textObject = TextObject().apply { text = content }
        }
        api.shareMessage(activity, message, true)
    }

    /** 带图片的链接分享弹窗。 */
    fun showShareLinkWithImage(bitmap: Bitmap, url: String, title: String, description: String) {

        val lang = getLangTag()

        val shareUrl = "https://www.newsportal.example/${lang}/$url"
        // The same holder is passed to both the binder and the lifecycle callback, giving them one
        // shared slot for a View.
        val viewRef = Ref.ObjectRef<View?>()

        // Uses the same layout as showShareLink, but passes the bitmap directly and adds a
        // lifecycle callback.
        CustomDialog.build()
            .setCustomView(BlurShareDialogBinder(
                viewRef, this@ShareHelper, shareUrl, title, description, bitmap, R.layout.dialog_share_link_img,
            ))
            .setAutoUnsafePlacePadding(true)
            .setDialogLifecycleCallback(BlurShareDialogCallback(viewRef))
            .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
            .setAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_bottom_enter, com.kongzue.dialogx.R.anim.anim_dialogx_bottom_exit)
            .setMaskColor(ContextCompat.getColor(AppContextHolder.requireContext(), R.color.black20))
            .show()
    }

    /** 链接分享弹窗，封面图按 [imgUrl] 加载。 */
    fun showShareLink(url: String, title: String, description: String, imgUrl: String?) {

        val lang = getLangTag()

        val shareUrl = "https://www.newsportal.example/${lang}/$url"

        // A null imgUrl is passed on as an empty string, so the binder never receives null.
        CustomDialog.build()
            .setCustomView(ShareDialogBinder(
                this@ShareHelper,
                shareUrl,
                title,
                description,
                imgUrl.orEmpty(),
                R.layout.dialog_share_link_img,
            ))
            .setAutoUnsafePlacePadding(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
            .setAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_bottom_enter, com.kongzue.dialogx.R.anim.anim_dialogx_bottom_exit)
            .setMaskColor(ContextCompat.getColor(AppContextHolder.requireContext(), R.color.black20))
            .show()
    }

    fun showShareImageDialog(bitmap: Bitmap) {

        // Aligned to BOTTOM rather than the BOTTOM_CENTER used by both link dialogs.
        CustomDialog.build()
            .setCustomView(ShareImageBinder(R.layout.dialog_share_img, bitmap,this@ShareHelper))
            .setAutoUnsafePlacePadding(true)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setAnimResId(com.kongzue.dialogx.R.anim.anim_dialogx_bottom_enter, com.kongzue.dialogx.R.anim.anim_dialogx_bottom_exit)
            .setMaskColor(ContextCompat.getColor(AppContextHolder.requireContext(), R.color.black20))
            .show()
    }

    companion object {
        private const val THUMB_SIZE = 160
        private const val MAX_THUMB_BYTES = 32 * 1024

        fun getLangTag(): String {
            val locale = CacheUtil.getLanguage()
            // Only a zh language with a TW country maps to "zh-hant". Every other locale returns
            // its bare language code, including zh-CN, which gives "zh".
            return if (locale.language.startsWith("zh") && locale.country.startsWith("TW")) "zh-hant"
            else locale.language
        }

        /** 将图片按 quality 编码为 JPEG 字节。 */
        fun toJpegBytes(bitmap: Bitmap, quality: Int): ByteArray {
            val out = ByteArrayOutputStream()
            // compress writes into the in-memory stream, and toByteArray returns a copy of its
            // contents.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            return out.toByteArray()
        }

        fun shareImageToWeChat(scene: Int, context: Activity, bitmap: Bitmap, shareHelper: ShareHelper) {
            // The install check runs on the calling thread, so the toast appears at once and no
            // thread is started when WeChat is absent.
            if (!shareHelper.getWeChatApi().isWXAppInstalled) {
                myToast(context.getString(R.string.please_install_wechat_first))
                return
            }
            // Each call starts a new thread that runs the task with the given scene, activity,
            // bitmap and helper.
            Thread(WeChatImageShareTask(scene, context, bitmap, shareHelper)).start()
        }

        fun shareLinkToWeChat(
            scene: Int,
            context: Activity,
            url: String,
            title: String,
            description: String,
            thumbUrl: String,
            toScene: (Boolean) -> Unit,
            shareHelper: ShareHelper
        ) {
            if (!shareHelper.getWeChatApi().isWXAppInstalled) {
                myToast(context.getString(R.string.please_install_wechat_first))
                // Unlike the image path, this path reports false to the callback, so the caller
                // learns that the share did not start.
                toScene.invoke(false)
                return
            }
            // The task takes thumbUrl before description, which is the reverse of this function's
            // own parameter order.
            Thread(WeChatTextShareTask(scene, context, url, title, thumbUrl, description, toScene, shareHelper))
                .start()
        }

        /** 将图片压缩为缩略图并控制在 32KB 以内。 */
        fun compressToThumb(bitmap: Bitmap): ByteArray {
            // The aspect ratio is not kept: every input is stretched to 160×160.
            val scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // 先按较高质量输出，超过 32KB 时循环降质。
            var quality = 85
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            var byteArray = byteArrayOutputStream.toByteArray()
            // Quality steps through 85, 75, 65, 55, 45, 35, 25, 15 and 5, so there are at most
            // nine encodings before the loop stops.
            while (byteArray.size > MAX_THUMB_BYTES && quality > 10) {
                byteArrayOutputStream.reset()
                quality -= 10
                scaled.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
                byteArray = byteArrayOutputStream.toByteArray()
            }
            // Runs when even quality 5 is over 32KB. It rescales the original to 120×120 at
            // quality 70, and this result is not size-checked again.
            if (byteArray.size > MAX_THUMB_BYTES) {
                val smaller = Bitmap.createScaledBitmap(bitmap, 120, 120, true)
                byteArrayOutputStream.reset()
                smaller.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream)
                byteArray = byteArrayOutputStream.toByteArray()
                smaller.recycle()
            }
            scaled.recycle()
            return byteArray
        }

        /** 同步下载图片（供主线程以外调用）。返回 null 表示失败。 */
        fun downloadBitmap(url: String): Bitmap? {
            // A blank URL is rejected before any connection is opened.
            if (url.isBlank()) return null
            return try {
                // Connect and read timeouts are both 5 s. Any Throwable, such as a malformed URL
                // or an I/O error, yields null, and decodeStream also returns null for undecodable
                // data.
                val conn = URL(url).openConnection()
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                conn.getInputStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Throwable) {
                null
            }
        }

        /** 将 bitmap 按最长边缩放到 maxSize。 */
        fun scaleBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
            val w = bitmap.width
            val h = bitmap.height
            val long = maxOf(w, h)
            // When the longer side already fits, the same instance is returned rather than a new
            // bitmap.
            if (long <= maxSize) return bitmap
            // For example, 1000×500 with maxSize 200 gives a scale of 0.2 and a result of 200×100.
            // coerceAtLeast stops a very thin side from rounding down to 0.
            val scale = maxSize.toFloat() / long
            val newW = (w * scale).toInt().coerceAtLeast(1)
            val newH = (h * scale).toInt().coerceAtLeast(1)
            return Bitmap.createScaledBitmap(bitmap, newW, newH, true)
        }

        /**
         * Share target codes that the dialog click listeners receive as shareType.
         */
        const val WX_SHARE = 0
        const val WXF_SHARE = 1
        const val WEIBO_SHARE = 2
    }
}
