package com.valsaria.ttdance.module.video.detail

import com.ahzy.base.util.DeviceUtil
import com.valsaria.ttdance.MyApplication

// 收藏的方法
    suspend fun VideoPageDetailViewModel.AddPageVideoCollectAction() {
        // Throws if currentPosition is out of range or the video's id is null.
        val videoId = pageVideoData.videoList[currentPosition].id!!
        val deviceId = DeviceUtil.getDeviceId(MyApplication.ApplicationProvider.getApp())
        mainApi.addVideoCollect("YOUR_APP_KEY",videoId,deviceId)
    }
