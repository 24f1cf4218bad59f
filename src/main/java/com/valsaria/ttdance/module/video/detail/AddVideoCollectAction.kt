/*
 * Sends a collect request for the currently playing video, keyed by the device ID.
 */
package com.valsaria.ttdance.module.video.detail

import com.ahzy.base.util.DeviceUtil
import com.valsaria.ttdance.MyApplication

suspend fun AddVideoCollectAction(
    model: VideDetailHomeViewModel
) {
    // Throws if the list, the index or the video id is null.
    val currentVideoBean = model.videoListData.value!![model.currentPlayIndex.value!!]
    model.mainApi.addVideoCollect(
        "YOUR_APP_ID",
        currentVideoBean.id!!,
        DeviceUtil.getDeviceId(MyApplication.ApplicationProvider.getApp())
    )
}
