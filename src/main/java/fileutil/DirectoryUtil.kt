package fileutil

import android.content.Context
import android.os.Environment
import java.io.File

object DirectoryUtil {
    /** The app's movies folder on external storage, else its files folder. */
    fun getSaveDir(context: Context): File =
        (context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir).apply { mkdirs() }
}
