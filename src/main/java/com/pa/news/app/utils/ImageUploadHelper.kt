package com.pa.news.app.utils

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** An image to upload, read whole; null when it can't be read. */
object ImageUploadHelper {
    fun createImageRequestBody(context: Context, uri: Uri, mime: String): RequestBody? =
        runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
            ?.toRequestBody(mime.toMediaTypeOrNull())
}
