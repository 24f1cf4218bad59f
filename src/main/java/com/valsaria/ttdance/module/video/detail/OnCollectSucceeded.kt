/*
 * After a successful collect, marks the current page video as collected, adds one to its count,
 * then runs the caller's callback.
 */
package com.valsaria.ttdance.module.video.detail


suspend fun VideoPageDetailViewModel.OnCollectSucceeded(addSuccess: () -> Unit) {
        val currentCount = pageVideoData.videoList[currentPosition].collectCount
        // A null count stays null and is not incremented.
        if (currentCount != null) {
            val newCount = currentCount + 1
            pageVideoData.videoList[currentPosition].collectCount = newCount
        }
        pageVideoData.videoList[currentPosition].collectStatus = true

        addSuccess.invoke()
    }
