package com.valsaria.ttdance.module.video.detail

import kotlinx.coroutines.CoroutineScope

class CancelCollectSuspendLambda(
    private val model: VideoPageDetailViewModel,
    private val cancelSuccess: (() -> Unit),
) : (suspend (CoroutineScope, Unit) -> Unit) {

    /**
     * Marks the current item as not collected, then notifies the caller. currentPosition must be
     * within videoList.
     */
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        val collect = model.pageVideoData.videoList[model.currentPosition].collectCount
        if (collect != null) {
            model.pageVideoData.videoList[model.currentPosition].collectCount = collect - 1
        }
        model.pageVideoData.videoList[model.currentPosition].collectStatus = false
        cancelSuccess.invoke()
        return
    }

}
