/*
 * Shares a bitmap according to targetSize. Values 0 and 1 go to ShareHelper.shareImageToWeChat
 * with that number, and any other value sends the bitmap through the Weibo API. Every path first
 * needs a host activity from the ShareHelper, and without one nothing happens. The Weibo path
 * scales and JPEG-compresses the bitmap to bound its byte size before building a
 * WeiboMultiMessage.
 */
package app.share

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.View.OnClickListener
import com.pa.news.R
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.zalrabex.base_lib.utils.myToast
import java.io.ByteArrayOutputStream

class ShareImageClickListener(
    private val targetSize: Int,
    private val bitmap: Bitmap,
    private val shareManager: ShareHelper

) : OnClickListener {
    override fun onClick(v: View) {
        when (this.targetSize) {
            0 -> {
                this.shareManager.findHostActivity()?.let {
                    ShareHelper.shareImageToWeChat(0,it, this.bitmap, this.shareManager) } }
            1 -> {  this.shareManager.findHostActivity()?.let {
                ShareHelper.shareImageToWeChat(1,it, this.bitmap, this.shareManager) }
            }
            else -> {
                // A missing activity or a missing Weibo API ends the click without a message.
                val activity: Activity? = this.shareManager.findHostActivity()
                if (activity != null) {
                    val iwbapi = this.shareManager.getWeiboApi(activity)
                    if (iwbapi != null) {
                        val bitmap = this.bitmap
                        val originalWidth = bitmap.width
                        val originalHeight = bitmap.height
                        val maxDimension = maxOf(originalWidth, originalHeight)
                        val maxEdge = 1080
                        // The longer edge is capped at 1080 px and the aspect ratio is kept. For
                        // example, 2160x1440 scales by 0.5 to 1080x720. Smaller bitmaps are used
                        // as they are.
                        val scaledBitmap = if (maxDimension > maxEdge) {
                            val scale = maxEdge.toFloat() / maxDimension.toFloat()
                            // coerceAtLeast(1) stops a very thin image from rounding to a zero
                            // dimension, which createScaledBitmap rejects.
                            Bitmap.createScaledBitmap(
                                bitmap,
                                (originalWidth * scale).toInt().coerceAtLeast(1),
                                (originalHeight * scale).toInt().coerceAtLeast(1),
                                true
                            )
                        } else {
                            bitmap
                        }
                        val baos = ByteArrayOutputStream()
                        var quality = 85
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                        val minQuality = 35
                        // Quality drops by 10 while the output is over 700 KiB, going 85, 75, 65,
                        // 55, 45, 35 at most. It stops at 35 even if the data is still larger.
                        while (baos.size() > 700 * 1024 && quality > minQuality) {
                            baos.reset()
                            quality -= 10
                            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                        }
                        val imageData = baos.toByteArray()
                        val maxSize = 900 * 1024
                        // Data up to 900 KiB is accepted. An empty or larger array shows the save
                        // error toast, and nothing is shared.
                        val finalImageData = imageData.takeIf {
                            it.isNotEmpty() && it.size <= maxSize
                        }

                        if (finalImageData == null) {
                            myToast(activity.getString(R.string.save_error))
                            return
                        }

                        val weiboMessage = WeiboMultiMessage()
                        val imageObj = ImageObject()
                        imageObj.imageData = finalImageData
                        weiboMessage.imageObject = imageObj
                        iwbapi.shareMessage(activity, weiboMessage, true)
                    }
                    return
                }
                return
            }
        }
    }
}
