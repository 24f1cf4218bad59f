/*
 * Downloads a video's URL into the given file as a flow of download events, with
 * DownloadErrorHandler catching upstream failures and VideoDownloadCollector handling each event.
 */
package com.valsaria.ttdance.module.video.detail

import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.util.download.DownloadErrorHandler
import com.valsaria.ttdance.util.download.DownloadFileFlow
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * videoUrl is read before the flow starts, so a null URL throws here in the caller; flowOn moves
 * the builder and catch onto Dispatchers.IO while collection stays in the caller's context, and
 * the receiver scope is handed to the collector.
 */
suspend fun CoroutineScope.VideoDownloadAction(videoBean: VideoBean, file: File, activity: VideoPageDetailActivity) {
    //下载操作
    flow(
        DownloadFileFlow(
            videoBean.videoUrl!!,
            file
        )
    )
        .catch(DownloadErrorHandler(file))
        .flowOn(Dispatchers.IO)
        .collect(
            VideoDownloadCollector(activity, file, this, videoBean)
        )
}
