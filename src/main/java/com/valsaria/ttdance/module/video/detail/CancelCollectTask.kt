package com.valsaria.ttdance.module.video.detail

import com.ahzy.base.util.DeviceUtil
import com.valsaria.ttdance.MyApplication

class CancelCollectTask(private val model: VideDetailHomeViewModel) {

    suspend fun run() {
        // Reads the video at the current play index; throws if the list or the index has no value.
        val videoBean = model.videoListData.value!![model.currentPlayIndex.value!!]

        model.mainApi.cancelVideoCollect(
            "YOUR_APP_KEY",
            videoBean.id!!,
            DeviceUtil.getDeviceId(MyApplication.ApplicationProvider.getApp())
        )
    }
}
