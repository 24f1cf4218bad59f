package com.valsaria.ttdance.module.video.detail

import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.util.download.saveVideoToGallery
import java.io.File

/** Saves this video into file and the gallery for the video tab, then records the download. */
suspend fun VideoBean.downloadVideoFile(file: File, fragment: VideDetailHomeFragment) {
    saveVideoToGallery(fragment.requireActivity(), videoUrl ?: return, file, fragment.loadingDialog()) {
        val model = fragment.viewModel()
        model.launch { VideoDownloadRecordAction(model, id!!) }.onSuccess(logDownloadQueued).onError(logDownloadQueueError)
    }
}
