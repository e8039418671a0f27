/*
 * Shows a two-item list; the first item calls onCamera and any other calls onGallery, each with
 * the request code given at construction.
 */
package m.a.a.e

import android.app.Activity
import android.app.AlertDialog

/** Asks where a picture comes from, the camera or the gallery, and tells its listener with the request code. */
class ImageSourceDialog(private val activity: Activity, private val listener: ImageSourceListener, private val requestCode: Int) {
    interface ImageSourceListener {
        fun onCamera(requestCode: Int)

        fun onGallery(requestCode: Int)
    }

    fun show() {
        // The item order matters: index 0 is the camera.
        AlertDialog.Builder(activity).setItems(arrayOf("拍照", "从相册选择")) { _, which ->
            if (which == 0) listener.onCamera(requestCode) else listener.onGallery(requestCode)
        }.show()
    }
}
