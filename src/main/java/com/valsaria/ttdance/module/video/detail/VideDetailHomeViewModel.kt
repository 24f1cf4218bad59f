/*
 * View model for the video tab's pager. It pages through all videos ten at a time into
 * videoListData and tracks which index plays. It fetches the played video's collect state and
 * sends collect or cancel requests, updating the current bean on success.
 */
package com.valsaria.ttdance.module.video.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.util.DeviceUtil
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.data.net.MainApi
import com.valsaria.ttdance.module.base.MYBaseViewModel

/** The video tab's pager: every video, 10 a page, and the one being played. */
class VideDetailHomeViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app) {
    /**
     * Starts as an empty list, so loadMore and observers never see null on the first load.
     */
    val videoListData = MutableLiveData<List<VideoBean>>(emptyList())
    /**
     * The first video, index 0, plays before any page is selected.
     */
    val currentPlayIndex = MutableLiveData(0)
    /**
     * Last page fetched; 0 means none yet, so the first request asks for page 1.
     */
    private var page = 0
    /**
     * True while a page request is in flight; it stops overlapping loads from fetching the same
     * page twice.
     */
    private var loading = false

    /** Appends the next page. */
    fun loadMore() {
        // Calls while a page is loading are ignored rather than queued.
        if (loading) return
        loading = true
        launch {
            val data = mainApi.getVideoList(page + 1, 10, null)
            // Advanced only after the request returns, so a failed request leaves page unchanged
            // and the next call retries that page.
            page++
            data.decryptedContent()
        }.onSuccess {
            // Appends to the existing list; for example, after two full pages it holds 20 videos.
            videoListData.value = videoListData.value.orEmpty() + it
            loading = false
        }.onError {
            // Cleared on failure too, otherwise no further page could ever load.
            loading = false
            LoadMoreErrorHandler().invoke(this, it)
        }
    }

    /** Makes position the played one and reads whether this device collected its video. */
    fun loadVideoInfo(id: Int, position: Int) {
        // Set before the request, so the pager starts the video at once without waiting for its
        // details.
        currentPlayIndex.value = position
        // Asks for the video's detail for this device; only collectStatus is used from the reply.
        launch { mainApi.getVideoDetail(id, "YOUR_API_KEY", DeviceUtil.getDeviceId(app), 1, 10) }.onSuccess { detail ->
            videoListData.value?.getOrNull(position)?.collectStatus = detail.collectStatus
        }
    }

    /**
     * Collects the current video; on success AddCollectSuccessAction raises its count, marks it
     * collected and runs addSuccess.
     */
    fun addCollect(addSuccess: () -> Unit) =
        launch { AddVideoCollectAction(this@VideDetailHomeViewModel) }.onSuccess { AddCollectSuccessAction(this@VideDetailHomeViewModel, addSuccess) }

    /**
     * Cancels the current video's collect; on success the update task changes its state and runs
     * cancelSuccess.
     */
    fun cancelCollect(cancelSuccess: () -> Unit) =
        launch { CancelCollectTask(this@VideDetailHomeViewModel).run() }
            .onSuccess { UpdateCollectStateTask(this@VideDetailHomeViewModel, cancelSuccess).run() }
}
