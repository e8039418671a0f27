/*
 * Runs the download, the send and the callback in that order on the calling thread. Only the final
 * callback moves to the UI thread.
 */
package app.share

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/**
 * Sends [url] to WeChat as a web page with [title], [description] and the image at [thumbUrl] as
 * its thumbnail, in [scene] (0 chat, 1 moments). Run off the main thread: the thumbnail is
 * downloaded here. [toScene] is told on [context]'s UI thread whether the request was sent.
 */
class WeChatTextShareTask(
    private val scene: Int,
    private val context: Activity,
    private val url: String,
    private val title: String,
    private val thumbUrl: String,
    private val description: String,
    private val toScene: (Boolean) -> Unit,
    private val shareHelper: ShareHelper
) : Runnable {

    override fun run() {
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = description
        // When the thumbnail download returns null, the message is sent without thumbData instead
        // of failing.
        ShareHelper.downloadBitmap(thumbUrl)?.let { message.thumbData = ShareHelper.compressToThumb(it) }
        val req = SendMessageToWX.Req()
        // The prefix and the current time form the transaction tag.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        val sent = shareHelper.getWeChatApi().sendReq(req)
        // Because toScene runs on the UI thread, it may touch views, for example to dismiss the
        // sheet.
        context.runOnUiThread { toScene(sent) }
    }
}
