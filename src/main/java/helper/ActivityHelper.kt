package helper

import android.app.Activity
import android.media.AudioManager
import android.view.WindowManager

/**
 * Screen setup run after an activity's onCreate: prepare lets the volume keys set the video's
 * volume, init keeps the screen on while videos show.
 */
object ActivityHelper {
    fun prepare(activity: Activity?) {
        activity?.volumeControlStream = AudioManager.STREAM_MUSIC
    }

    fun init(activity: Activity?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
