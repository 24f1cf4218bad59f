/*
 * Reports a download of the given video ID to the server, keyed by the device ID.
 */
package com.valsaria.ttdance.module.video.detail

import com.ahzy.base.util.DeviceUtil
import com.valsaria.ttdance.MyApplication

suspend fun VideoDownloadRecordAction(model: VideDetailHomeViewModel, videoId: Int) {
    model.mainApi.addDownLoadRecord(
        "YOUR_APP_ID",
        videoId,
        DeviceUtil.getDeviceId(MyApplication.ApplicationProvider.getApp())
    )
}
