package runnable

import com.valsaria.ttdance.module.video.detail.VideoPageDetailActivity
import com.valsaria.ttdance.util.download.DownloadEvent

/** UI work of the video pager, chosen by action: 2 shows a download's progress on its loading dialog. */
class DispatchRunnable(
    private val action: Int,
    private val activity: VideoPageDetailActivity,
    private val event: DownloadEvent.DownloadProgress,
) : Runnable {
    override fun run() {
        if (action == 2) activity.loadingDialog.setProgress(event.progress)
    }
}
