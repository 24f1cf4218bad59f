package com.valsaria.ttdance.module.video.detail

import com.valsaria.ttdance.util.download.saveVideoToGallery
import java.io.File

/** Saves the detail screen's video into file and the gallery, then records the download. */
suspend fun SaveVideoAction(activity: VideoDetailActivity, file: File) {
    val url = activity.getViewModel().videoLiveData.value?.videoUrl ?: return
    saveVideoToGallery(activity, url, file, activity.loadingDialog) { activity.AddDetailDownloadRecordAction() }
}
