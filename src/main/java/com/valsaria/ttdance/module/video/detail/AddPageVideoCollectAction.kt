package com.valsaria.ttdance.module.video.detail

import com.ahzy.base.util.DeviceUtil
import com.valsaria.ttdance.MyApplication
import com.valsaria.ttdance.data.bean.VideoBean

// 收藏的方法
    suspend fun VideoPageDetailViewModel.AddPageVideoCollectAction() {
        // Throws if currentPosition is out of range, the item isn't a VideoBean, or its id is null.
        val videoId = (pageVideoData.videoList[currentPosition] as VideoBean).id!!
        val deviceId = DeviceUtil.getDeviceId(MyApplication.ApplicationProvider.getApp())
        mainApi.addVideoCollect("YOUR_APP_KEY",videoId,deviceId)
    }
