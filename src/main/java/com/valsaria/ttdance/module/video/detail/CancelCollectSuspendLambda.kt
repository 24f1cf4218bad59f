package com.valsaria.ttdance.module.video.detail

import kotlinx.coroutines.CoroutineScope

class CancelCollectSuspendLambda(
    private val model: VideoPageDetailViewModel,
    private val cancelSuccess: (() -> Unit),
) : (suspend (CoroutineScope, Unit) -> Unit) {

    /**
     * Marks the current item as not collected, then notifies the caller. currentIndex must be
     * within videoList.
     */
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        val collect = model.videoData.videoList[model.currentIndex].collectCount
        if (collect != null) {
            collect - 1
        }
        model.videoData.videoList[model.currentIndex].collectStatus = false
        cancelSuccess.invoke()
        return
    }

}
