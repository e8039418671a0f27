/*
 * Starts the camera or the gallery for a screen and turns the result into a local file for
 * onFileChosen. openCamera remembers the file the camera writes; openGallery forgets it, and
 * handleActivityResult returns that file or copies the picked content into the cache. The request
 * code is not checked here, only handed back.
 */
package m.a.a.e

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Takes a picture with the camera or picks one from the gallery for a screen, which passes on its
 * activity results; the picture comes back to the screen as a file.
 */
class ImagePickerPresenter(private val activity: Activity, private val view: ImagePickerView) {
    /**
     * The camera's output file; null after openGallery.
     */
    private var photo: File? = null

    interface ImagePickerView {
        fun onFileChosen(file: File?, requestCode: Int)
    }

    /** The pickers here pick one picture, uncropped, whatever is asked. */
    fun setMultiSelect(multi: Boolean) {}

    fun setCropEnabled(crop: Boolean) {}

    fun openCamera(requestCode: Int) {
        val file = File(File(activity.cacheDir, "share").apply { mkdirs() }, "photo_${System.currentTimeMillis()}.jpg")
        photo = file
        // The authority must match a FileProvider the app declares, with paths that cover the
        // cache's share folder, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), requestCode)
    }

    fun openGallery(requestCode: Int) {
        photo = null
        activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)
    }

    /** A picture taken or picked, copied to a file, goes to the screen. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        val uri = data?.data
        // No data uri means a camera capture, written to photo; with no photo, nothing is
        // reported.
        val file = if (uri == null) photo ?: return else {
            // The copy has no file extension; content that can't be opened reports nothing.
            File(activity.cacheDir, "picked_${System.currentTimeMillis()}").also { out ->
                activity.contentResolver.openInputStream(uri)?.use { input -> out.outputStream().use { input.copyTo(it) } } ?: return
            }
        }
        view.onFileChosen(file, requestCode)
    }
}
