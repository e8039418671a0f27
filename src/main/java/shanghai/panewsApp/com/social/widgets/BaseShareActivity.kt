/*
 * Subclasses set shareManager and, before sharing a poster by file, write it to the cache under
 * sharePath; both share methods do nothing while shareManager or its helper is null.
 * shareToPlatform sends a poster: WeChat and Weibo get the bitmap itself, while Twitter and the
 * system sheet get the saved file through a FileProvider uri. shareWebPage sends a link to WeChat
 * or Weibo through the helper, and any other platform it does not handle gets a plain-text title
 * and url.
 */
package shanghai.panewsApp.com.social.widgets

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.FileProvider
import app.common.core.util.ToastUtil
import app.core.base.share.ShareManager
import app.core.base.share.SharePlatform
import app.share.ShareHelper
import com.pa.news.app.analytics.AnalyticsTracker
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.zalrabex.base_lib.utils.saveBitmapToAlbum
import shanghai.panewsApp.com.R
import shanghai.panewsApp.com.base.BaseActivity
import java.io.File

/**
 * Base of the share screens: the poster they save under [sharePath] (in the cache), and sharing a poster or a link to
 * WeChat, Weibo or Twitter, the album, the system share sheet or the clipboard.
 */
abstract class BaseShareActivity : BaseActivity() {
    @JvmField
    var sharePath = "share/poster.png"

    @JvmField
    var shareManager: ShareManager? = null

    /** Shares the poster [bitmap] (JPEG [quality]) to [platform]; a copy takes [url]. */
    fun shareToPlatform(platform: SharePlatform, quality: Int, bitmap: Bitmap?, url: String?) {
        val helper = shareManager?.helper ?: return
        when (platform) {
            SharePlatform.SAVE -> saveImageWithPermission(bitmap)
            SharePlatform.SYSTEM -> shareToSystem()
            SharePlatform.COPY -> copyToClipboard(url)
            // A null bitmap makes the WeChat and Weibo branches do nothing, with no message.
            SharePlatform.WEIXIN, SharePlatform.WEIXIN_CIRCLE -> if (bitmap != null)
                // WEIXIN maps to 0 and WEIXIN_CIRCLE to 1.
                ShareHelper.shareImageToWeChat(if (platform == SharePlatform.WEIXIN) 0 else 1, this, bitmap, helper)
            SharePlatform.SINA -> if (bitmap != null) helper.getWeiboApi(this)?.shareMessage(this, WeiboMultiMessage().apply {
                // The bitmap is scaled with 1080 and JPEG-encoded at the caller's quality before
                // it goes into the Weibo message.
                imageObject = ImageObject().apply { imageData = ShareHelper.toJpegBytes(ShareHelper.scaleBitmap(bitmap, 1080), quality) }
            }, true)
            // Twitter gets the saved file, not the bitmap argument, so the file must already exist
            // under sharePath.
            SharePlatform.TWITTER -> send(posterIntent(), TWITTER)
        }
    }

    /** Shares a link: [url] with its [title], [description] and the picture at [imageUrl] ([bitmap] once loaded). */
    fun shareWebPage(platform: SharePlatform, title: String?, imageUrl: String?, url: String?, description: String?, bitmap: Bitmap?) {
        val helper = shareManager?.helper ?: return
        when (platform) {
            SharePlatform.WEIXIN, SharePlatform.WEIXIN_CIRCLE -> ShareHelper.shareLinkToWeChat(
                if (platform == SharePlatform.WEIXIN) 0 else 1, this, url.orEmpty(), title.orEmpty(),
                description.orEmpty(), imageUrl.orEmpty(), {}, helper)
            SharePlatform.SINA -> helper.shareTextToWeibo(this, url.orEmpty(), title.orEmpty(), description.orEmpty())
            SharePlatform.SAVE -> saveImageWithPermission(bitmap)
            SharePlatform.COPY -> copyToClipboard(url)
            else -> send(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$title\n$url"),
                if (platform == SharePlatform.TWITTER) TWITTER else null)
        }
    }

    /** Counts a share of the item [id]. */
    fun requestShareContent(id: String?) = AnalyticsTracker.logEvent("share", javaClass.simpleName, id)

    /** Saves [bitmap] to the album, first asking for the storage permission where the system needs it. */
    fun saveImageWithPermission(bitmap: Bitmap?) {
        if (bitmap == null) return
        // Before Android Q, saving to the album needs WRITE_EXTERNAL_STORAGE. Without it the
        // method asks and returns, so the user must save again after granting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            return
        }
        // Any exception from saving ends in the error toast instead of a crash.
        runCatching { saveBitmapToAlbum(bitmap) }
            .onSuccess { ToastUtil.show(this, R.string.save_success) }
            .onFailure { ToastUtil.show(this, R.string.save_error) }
    }

    /** Hands the poster saved under [sharePath] to the system share sheet. */
    fun shareToSystem() = send(posterIntent(), null)

    fun copyToClipboard(text: String?) {
        // Null or empty text copies nothing and shows no toast.
        if (text.isNullOrEmpty()) return
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, text))
        ToastUtil.show(this, R.string.share_copied)
    }

    private fun posterIntent(): Intent {
        // The authority is the package name plus .fileprovider and the file lives in cacheDir, so
        // the provider must expose that cache path.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", File(cacheDir, sharePath))
        // The read grant lets the receiving app open the uri without a storage permission of its
        // own.
        return Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /** Starts [intent] in the app [app], or lets the user choose one when [app] is null. */
    private fun send(intent: Intent, app: String?) {
        // With no app given, the chooser lists every app that accepts the intent.
        if (app == null) return startActivity(Intent.createChooser(intent, null))
        // setPackage limits the intent to that one app; if the app is not installed, startActivity
        // throws and a toast says so.
        runCatching { startActivity(intent.setPackage(app)) }.onFailure { ToastUtil.show(this, R.string.share_app_missing) }
    }

    private companion object {
        const val TWITTER = "com.twitter.android"
    }
}
