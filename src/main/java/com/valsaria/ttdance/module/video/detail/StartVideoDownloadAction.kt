/*
 * Starts a video download into the app's save directory, showing the activity's loading dialog and
 * running the transfer in the activity's lifecycle scope, so the transfer is cancelled when the
 * activity is destroyed.
 */
package com.valsaria.ttdance.module.video.detail

import androidx.lifecycle.lifecycleScope
import com.valsaria.ttdance.data.bean.VideoBean
import java.io.File
import kotlinx.coroutines.launch
import fileutil.DirectoryUtil

fun StartVideoDownloadAction(
    activity: VideoPageDetailActivity, bean: VideoBean
) {
    // A millisecond timestamp keeps file names distinct across downloads.
    val fileName = "video_${System.currentTimeMillis()}.mp4"
    val targetFile = File(DirectoryUtil.getSaveDir(activity), fileName)
    val dialog = activity.loadingDialog
    dialog.countdown = 60
    dialog.showProgress = true
    dialog.show(activity.supportFragmentManager)
    activity.lifecycleScope.launch {
        VideoDownloadAction(bean, targetFile, activity)
    }
}
