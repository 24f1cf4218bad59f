package fileutil

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import java.io.File

object GalleryHelper {
    /** Copies the file at path into the gallery's videos; the gallery entry's uri, or null. */
    fun saveVideoToGallery(context: Context, path: String) = File(path).let { file ->
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        }
        context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)?.also { uri ->
            context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        }
    }
}
