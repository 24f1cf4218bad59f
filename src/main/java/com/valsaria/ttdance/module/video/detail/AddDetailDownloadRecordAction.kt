/*
 * Reads the current video from the activity's view model and, when its id is non-null, launches an
 * add-download-record task with logging callbacks for success and error.
 */
package com.valsaria.ttdance.module.video.detail

import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.coroutine.CoroutineTask
import com.valsaria.ttdance.data.bean.VideoBean

// 添加下载记录
suspend fun VideoDetailActivity.AddDetailDownloadRecordAction() {
    // Throws if videoLiveData has no value yet.
    val videoBean: VideoBean = getViewModel().videoLiveData.value!!
    videoBean.id?.let { id ->
        val viewModel = getViewModel()
        val task = viewModel.launch(AddDownloadRecordSuspendLambda(viewModel, id))
        task.onSuccess(logDownloadQueued)
        task.onError(logDownloadQueueError)
    }
}
