/*
 * Suspend call that records a download of one video through mainApi, sending the video id and the
 * device id read from the view model's app.
 */
package com.valsaria.ttdance.module.video.detail

import com.ahzy.base.util.DeviceUtil.getDeviceId
import kotlinx.coroutines.CoroutineScope

class AddDownloadRecordSuspendLambda(
    private val model: VideoDetailViewModel,
    private val videoId: Int,
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        model.mainApi.addDownLoadRecord("YOUR_APP_KEY",videoId, getDeviceId(model.app))
    }
}
