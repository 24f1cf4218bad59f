/*
 * Reflects a successful uncollect on the detail view model, then runs the caller's callback.
 */
package com.valsaria.ttdance.module.video.detail

fun CancelCollectSuccessAction(
    model: VideoDetailViewModel,
    cancelSuccess: () -> Unit
) {
    model.videoLiveData.value?.apply {
        collectCount = collectCount?.minus(1)
    }
    model.collectStatus.value = false
    cancelSuccess()
}
