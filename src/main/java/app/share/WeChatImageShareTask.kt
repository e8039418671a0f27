/*
 * Builds a WeChat image message from the bitmap and sends it through ShareHelper's WeChat api.
 */
package app.share

import android.app.Activity
import android.graphics.Bitmap
import com.pa.news.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.zalrabex.base_lib.utils.myToast

/**
 * Sends [bitmap] to WeChat as an image, its longer edge at most 1080 px, with a thumbnail, in
 * [scene] (0 chat, 1 moments). Run off the main thread: the encoding happens here. A request that
 * is not sent shows the error toast.
 */
class WeChatImageShareTask(
    private val scene: Int,
    private val context: Activity,
    private val bitmap: Bitmap,
    private val shareHelper: ShareHelper
) : Runnable {

    override fun run() {
        // The full image is scaled to the 1080 px cap and encoded as JPEG at quality 85.
        val message = WXMediaMessage(WXImageObject(ShareHelper.toJpegBytes(ShareHelper.scaleBitmap(bitmap, 1080), 85)))
        // The thumbnail is made from the original bitmap, not the scaled one.
        message.thumbData = ShareHelper.compressToThumb(bitmap)
        val req = SendMessageToWX.Req()
        // A timestamp in the transaction tag tells the requests apart.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        if (!shareHelper.getWeChatApi().sendReq(req)) myToast(context.getString(R.string.save_error))
    }
}
