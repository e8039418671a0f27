/*
 * Pairs a File with its Uri so both can be passed together.
 */
package app.share

import android.net.Uri
import java.io.File

data class ShareFile(val file: File, val uri: Uri)
