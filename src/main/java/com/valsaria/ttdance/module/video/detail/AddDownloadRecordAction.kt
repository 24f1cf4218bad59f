/*
 * Sends a download record for the given video id, tagged with this device's id, through mainApi.
 */
package com.valsaria.ttdance.module.video.detail

import com.ahzy.base.util.DeviceUtil
import com.valsaria.ttdance.MyApplication

// 添加下载记录的方法
    suspend fun VideoPageDetailViewModel.AddDownloadRecordAction(videoId: Int) {
        val deviceId = DeviceUtil.getDeviceId(MyApplication.ApplicationProvider.getApp())
        mainApi.addDownLoadRecord("YOUR_APP_KEY",videoId,deviceId)
    }
