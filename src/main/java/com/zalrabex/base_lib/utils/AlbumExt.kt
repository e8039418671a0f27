/*
 * Saves a bitmap into the shared pictures collection through MediaStore, or writes it to a file in
 * the cache and offers it to other apps through a FileProvider URI and the system chooser. Both
 * paths encode JPEG at quality 100 on the calling thread.
 */
package com.zalrabex.base_lib.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.zalrabex.base_lib.App
import java.io.File
import java.io.IOException

/** Writes [bitmap] to the album (Pictures) as a JPEG through the media store; throws when it can't. */
fun Context.saveBitmapToAlbum(bitmap: Bitmap) {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    // RELATIVE_PATH exists only from Android Q on; earlier versions leave the folder to the media
    // store.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: throw IOException()
    (contentResolver.openOutputStream(uri) ?: throw IOException()).use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
    }
}

/**
 * This needs its own JVM name because it and the extension both compile to
 * saveBitmapToAlbum(Context, Bitmap).
 */
@JvmName("saveBitmapToAlbumOf")
fun saveBitmapToAlbum(context: Context, bitmap: Bitmap) = context.saveBitmapToAlbum(bitmap)

/** Hands [bitmap] to the system share sheet, as a JPEG in the cache shared through the app's FileProvider. */
fun shareImage(bitmap: Bitmap) {
    // Every share overwrites this same file.
    val file = File(App.app.cacheDir, "share/share.jpg")
    file.parentFile!!.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    // The authority must match a FileProvider declared in the manifest whose paths cover
    // cache/share, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(App.app, App.app.packageName + ".fileprovider", file)
    val send = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    App.app.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
