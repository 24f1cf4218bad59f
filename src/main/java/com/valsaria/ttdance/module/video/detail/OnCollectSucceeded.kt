package com.valsaria.ttdance.module.video.detail

import com.valsaria.ttdance.data.bean.VideoBean

suspend fun VideoPageDetailViewModel.OnCollectSucceeded(addSuccess: () -> Unit) {
        val currentCount = (pageVideoData.videoList[currentPosition] as VideoBean).collectCount
        // A null count stays null instead of becoming 1. The status is set to true either way,
        // before addSuccess runs.
        if (currentCount != null) {
            val newCount = currentCount + 1
            (pageVideoData.videoList[currentPosition] as VideoBean).collectCount = newCount
        }
        (pageVideoData.videoList[currentPosition] as VideoBean).collectStatus = true

        addSuccess.invoke()
    }
