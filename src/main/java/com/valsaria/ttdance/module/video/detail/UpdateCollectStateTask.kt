/*
 * Marks the video at the current play index as not collected, lowers its collect count by one,
 * then runs the success callback.
 */
package com.valsaria.ttdance.module.video.detail

class UpdateCollectStateTask(
    private val model: VideDetailHomeViewModel,
    private val cancelSuccess: () -> Unit
) {

    fun run() {
        // A null collect count stays null because of the safe call, and a null list or index
        // throws.
        model.videoListData.value!![model.currentPlayIndex.value!!].collectCount =
            model.videoListData.value!![model.currentPlayIndex.value!!].collectCount?.minus(1)
        model.videoListData.value!![model.currentPlayIndex.value!!].collectStatus = false
        cancelSuccess()
    }
}
