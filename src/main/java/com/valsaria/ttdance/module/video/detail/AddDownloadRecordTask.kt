package com.valsaria.ttdance.module.video.detail

import com.ahzy.base.arch.BaseViewModel
import com.valsaria.ttdance.data.bean.VideoBean

class AddDownloadRecordTask(
    private val activity: VideoPageDetailActivity,
    private val videoBean: VideoBean
) {

    /**
     * Adds a download record for this video; success and failure are only logged;
     * the id must not be null.
     */
    fun run() {
        val model = activity.getViewModel()
        val task = model.launch { model.AddDownloadRecordAction(videoBean.id!!) }
        task.onSuccess(logDownloadQueued)
        task.onError(logDownloadQueueError)
    }
}
