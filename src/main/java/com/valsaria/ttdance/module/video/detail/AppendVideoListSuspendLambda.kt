/*
 * Suspend callback that appends a newly fetched page of videos to the view model's existing
 * videoList in place, logging the size before and after.
 */
package com.valsaria.ttdance.module.video.detail

import com.valsaria.ttdance.data.bean.VideoBean
import kotlinx.coroutines.CoroutineScope
import logging.AppLogHolder

class AppendVideoListSuspendLambda(
    private val model: VideoPageDetailViewModel
) : (suspend (CoroutineScope, List<VideoBean>?) -> Unit) {

    override suspend fun invoke(scope: CoroutineScope, list: List<VideoBean>?) {
        AppLogHolder.printer.log("加载前数据长度：" + model.pageVideoData.videoList.size)
        val lastList = model.pageVideoData.videoList
        // A null page leaves the list as it was; 10 new items on 20 give 30.
        list?.let { lastList.addAll(it) }
        // The same list instance is assigned back to pageVideoData.
        model.pageVideoData.videoList = lastList
        AppLogHolder.printer.log("加载后数据长度：" + model.pageVideoData.videoList.size)
    }
}
