/*
 * Image helpers for upload and capture. They turn a content Uri into an OkHttp body with its media
 * type, make a FileProvider Uri in the cache for the camera to write to, and work out which
 * album-read permission this Android version needs and which permissions are still missing.
 */
package com.pa.news.app.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** An image to upload, read whole; null when it can't be read. */
object ImageUploadHelper {
    /**
     * The whole stream is read into memory. A null stream or any exception while reading gives
     * null. A MIME string OkHttp cannot parse leaves the body without a media type.
     */
    fun createImageRequestBody(context: Context, uri: Uri, mime: String): RequestBody? =
        runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
            ?.toRequestBody(mime.toMediaTypeOrNull())

    /** The image at [uri] as its type says, a JPEG when it says none. */
    fun createImageRequestBody(context: Context, uri: Uri): RequestBody? =
        createImageRequestBody(context, uri, context.contentResolver.getType(uri) ?: "image/jpeg")

    /** A new file in the cache for the camera to write the photo to. */
    fun newPhotoUri(context: Context): Uri {
        // The file name uses the current millisecond, so each capture gets a fresh file. The photo
        // directory is created if it does not exist yet.
        val file = File(context.cacheDir, "photo/photo_${System.currentTimeMillis()}.jpg").apply { parentFile!!.mkdirs() }
        // The authority must match a FileProvider declared in the manifest, and the file must sit
        // under a path that provider exposes.
        return FileProvider.getUriForFile(context, "shanghai.panewsApp.com.fileprovider", file)
    }

    /** The permission that reading the album's images takes on this system. */
    val albumPermission
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    /** Those of [permissions] not granted yet. */
    fun missingPermissions(context: Context, vararg permissions: String): Array<String> =
        permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }.toTypedArray()
}
