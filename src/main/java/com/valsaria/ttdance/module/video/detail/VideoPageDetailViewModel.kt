package com.valsaria.ttdance.module.video.detail

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.data.event.PayVipSuccessEvent
import com.valsaria.ttdance.data.net.MainApi
import com.valsaria.ttdance.module.base.MYBaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The video pager: the videos of one type (VIDEO_TYPE in the bundle), 10 a page, starting at
 * POSITION. A paid VIP unlocks the current video.
 */
class VideoPageDetailViewModel(app: Application, val mainApi: MainApi, bundle: Bundle?) : MYBaseViewModel(app) {
    class PageVideoData(var videoList: MutableList<VideoBean> = mutableListOf())

    interface Listener {
        fun unlockCurrentVideo()
    }

    var action: Listener? = null
    val videoUnlocked = MutableLiveData(false)
    val pageVideoData = PageVideoData()
    val type: Int? = bundle?.takeIf { it.containsKey(VIDEO_TYPE) }?.getInt(VIDEO_TYPE)
    var currentPosition = bundle?.getInt(POSITION) ?: 0

    /** The last page loaded; 0 before the first. */
    var page = 0

    /** Pages selected, each of which plays its video. */
    val pageNumber = MutableLiveData(0)
    val playCount: LiveData<Int> get() = pageNumber
    private val handler = Handler(Looper.getMainLooper())

    init {
        EventBus.getDefault().register(this)
    }

    /** Runs action on the main thread after the work at hand. */
    fun post(action: () -> Unit) {
        handler.post(action)
    }

    /** Loads the next page into pageVideoData, then runs onLoaded. */
    fun loadVideoList(onLoaded: () -> Unit) {
        launch(LoadVideoListPageSuspendLambda(this)).onSuccess {
            AppendVideoListSuspendLambda(this@VideoPageDetailViewModel).invoke(this, it)
            onLoaded()
        }.onError(LoadMoreErrorHandler())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payVipSuccessEvent(payVipSuccessEvent: PayVipSuccessEvent) {
        action?.unlockCurrentVideo()
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val VIDEO_TYPE = "intent_video_type"
        const val POSITION = "intent_video_position"
    }
}
