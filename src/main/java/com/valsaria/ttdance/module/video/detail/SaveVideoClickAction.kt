/*
 * Builds a millisecond-timestamped mp4 file in the save directory, shows the activity's loading
 * dialog with progress enabled, then starts SaveVideoAction on a new coroutine.
 */
package com.valsaria.ttdance.module.video.detail

import androidx.lifecycle.lifecycleScope
import com.valsaria.ttdance.module.dialog.BaseDialog
import fileutil.DirectoryUtil
import java.io.File
import kotlinx.coroutines.launch

class SaveVideoClickAction(private val activity: VideoDetailActivity) : () -> Unit {
    override fun invoke() {
        val fileName = "video_${System.currentTimeMillis()}.mp4"
        // 使用自定义的 DirectoryUtil
        val file = File(DirectoryUtil.getSaveDir(activity), fileName)

        // 显示加载对话框
        val dialog: BaseDialog = activity.loadingDialog
        dialog.countdown = 60
        dialog.showProgress = true
        dialog.show(activity.supportFragmentManager)

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        activity.lifecycleScope.launch {
            SaveVideoAction(activity,file)
        }
    }

}
