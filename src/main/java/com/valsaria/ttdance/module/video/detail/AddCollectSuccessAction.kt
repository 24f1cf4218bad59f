/*
 * Records a successful collect on the currently playing video, then notifies the caller.
 */
package com.valsaria.ttdance.module.video.detail

fun AddCollectSuccessAction(
    model: VideDetailHomeViewModel,
    addSuccess: () -> Unit
) {
    // A null count stays null rather than becoming 1.
    model.videoListData.value!![model.currentPlayIndex.value!!].collectCount =
        model.videoListData.value!![model.currentPlayIndex.value!!].collectCount?.plus(1)
    model.videoListData.value!![model.currentPlayIndex.value!!].collectStatus = true
    addSuccess()
}
