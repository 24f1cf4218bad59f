/*
 * Holds one shared debug logger that writes each message to Logcat under a fixed tag.
 */
package logging

import android.util.Log

object AppLogHolder {
    val printer = Printer("TTDance")

    class Printer(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
