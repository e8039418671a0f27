/*
 * Binds the image-share bottom sheet. It shows the bitmap, sets up the blur between the bottom
 * BlurView and the top BlurTarget, and wires every button. The WeChat, WeChat friends and Weibo
 * buttons each get a ShareImageClickListener carrying the matching ShareHelper code, the image and
 * the helper. The more and wait buttons get SaveImageClickListener instances, and the download
 * button saves the image to the album. Tapping the surrounding layout or the cancel button
 * dismisses the dialog.
 */
package app.share

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import appcontext.AppContextHolder
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.app.utils.setupBlurView
import com.zalrabex.base_lib.utils.saveBitmapToAlbum
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

/**
 * layoutRes goes only to OnBindView, while image and shareHelper are kept as properties for the
 * listeners built in onBind.
 */
class ShareImageBinder(
    layoutRes : Int,
    val image : Bitmap,
    val shareHelper : ShareHelper) : OnBindView<CustomDialog>(layoutRes) {

    override fun onBind(dialog: CustomDialog , v : View) {
        val ivBg : ImageView = v.findViewById(R.id.ivBg)
        val blurViewTop : BlurTarget = v.findViewById(R.id.blurTargetShareTop)
        val lltShareView : ConstraintLayout = v.findViewById(R.id.lltShareView)
        val blurViewBottom : BlurView = v.findViewById(R.id.blurView)
        val shareWxView : LinearLayout = v.findViewById(R.id.shareWx)
        val shareWxFView : LinearLayout = v.findViewById(R.id.shareWxF)
        val shareWeiboView : LinearLayout = v.findViewById(R.id.shareWeibo)
        val shareMoreView : LinearLayout = v.findViewById(R.id.shareMore)
        val shareDownView : LinearLayout = v.findViewById(R.id.shareDown)
        val shareWaitView : LinearLayout = v.findViewById(R.id.shareWait)

        val btnCancel : ImageView = v.findViewById(R.id.btnCancel)
        // Tapping the outer layout dismisses the dialog, which acts as an outside-tap close.
        lltShareView.setOnClickListener{
            dialog.dismiss()
        }
        ivBg.setImageBitmap(image)
        // 消费图片上的点击
        ivBg.setOnClickListener{

        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        setupBlurView(blurViewBottom , blurViewTop , 8f)

        // A local factory, so each share button gets its own listener bound to the same image and
        // helper.
        fun baseShareClick(shareType: Int) : View.OnClickListener {
            return ShareImageClickListener(shareType , image , shareHelper)
        }

        shareWxView.setOnClickListener (baseShareClick(ShareHelper.WX_SHARE))
        shareWxFView.setOnClickListener (baseShareClick(ShareHelper.WXF_SHARE))
        shareWeiboView.setOnClickListener(baseShareClick(ShareHelper.WEIBO_SHARE))
        // The more button gets a SaveImageClickListener with the image and dialog instead of a
        // share listener.
        shareMoreView.setOnClickListener(SaveImageClickListener(image, dialog))
        // app.click.ClickDispatcher(image, 22) once it joins: saves the image to the album.
        shareDownView.setOnClickListener { saveBitmapToAlbum(AppContextHolder.getAppContext(), image) }
        shareWaitView.setOnClickListener (SaveImageClickListener(this, image, dialog))
    }

}
