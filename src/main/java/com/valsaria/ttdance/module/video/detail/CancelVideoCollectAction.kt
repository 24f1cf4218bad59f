/*
 * Sends an uncollect request for the loaded video, keyed by the device ID.
 */
package com.valsaria.ttdance.module.video.detail

import com.ahzy.base.util.DeviceUtil

suspend fun CancelVideoCollectAction(model: VideoDetailViewModel) {
    // Throws if no video or id is loaded.
    model.mainApi.cancelVideoCollect(
        "YOUR_APP_ID",
        model.videoLiveData.value?.id!!,
        DeviceUtil.getDeviceId(model.app)
    )
}
