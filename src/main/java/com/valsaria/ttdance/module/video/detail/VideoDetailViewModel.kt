/*
 * Loads one video's detail and its recommended list from MainApi, decrypting image and video paths
 * with the response's iv and prefixing urlPrefix. Each loadList call asks for the next page,
 * republishes the collect status, fills videoLiveData only while it is still empty, and asks the
 * listener to show ads. The view model listens on EventBus from creation until cleared, so a VIP
 * payment can unlock the player through the listener.
 */
package com.valsaria.ttdance.module.video.detail

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.list.BaseListViewModel
import com.ahzy.base.util.DeviceUtil
import com.ahzy.common.LoginManager
import com.google.gson.Gson
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.data.event.PayVipSuccessEvent
import com.valsaria.ttdance.data.net.MainApi
import logging.AppLogHolder
import utils.DecryptUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoDetailViewModel(private val application: Application, val mainApi: MainApi, bundle: Bundle) : BaseListViewModel<VideoBean>(application) {
    /**
     * Bundle.getInt gives 0 when the key is missing.
     */
    val videoId = bundle.getInt(VIDEO_ID)
    val videoLiveData = MutableLiveData<VideoBean>()
    val collectStatus =  MutableLiveData<Boolean>(false)

    /**
     * Starts from the stored VIP state and is set to true later by unlockPlayer.
     */
    val vipStatus =  MutableLiveData<Boolean>(LoginManager.isVip(application))

    var listener: VideoDetailListener? =null

    /** The recommend page asked for last; each load asks for the next. */
    private var page = 0

    init {
        // Registration is undone in onCleared.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    override suspend fun loadList(): List<VideoBean> {

        val deviceId =  DeviceUtil.getDeviceId(application)
                // The page is incremented before the request, so the first load asks for page 1,
                // the next for page 2, with 10 items each.
                page++
        val detailData = mainApi.getVideoDetail(videoId,"YOUR_API_KEY",deviceId,page,10)

        detailData.recommend?.forEach {
            AppLogHolder.printer.log(DecryptUtils.decrypt(it.imgUrl,detailData.iv))
            // Replaces each encrypted image path with urlPrefix plus its decrypted value.
            it.imgUrl = detailData.urlPrefix + DecryptUtils.decrypt(it.imgUrl,detailData.iv)
        }

        AppLogHolder.printer.log("********VideoDetailViewModel loadList******")
        AppLogHolder.printer.log(Gson().toJson(detailData))
        AppLogHolder.printer.log("****$videoId")
        AppLogHolder.printer.log(Gson().toJson(detailData.recommend))

        collectStatus.postValue(detailData.collectStatus)
        // Only the first load sets the video, and later loads keep the one already shown.
        // content!! throws if the response has no content.
        if(videoLiveData.value==null) {

            detailData.content?.videoUrl = detailData.urlPrefix+DecryptUtils.decrypt(detailData.content?.videoUrl,detailData.iv)
            videoLiveData.postValue(detailData.content!!)
        }

        // Reaches the activity only once it has set itself as listener.
        listener?.showAds()

        // A missing recommend list becomes an empty list.
        return detailData.recommend ?: emptyList()
    }


    override val isLoadedStatusFull: Boolean
        get() = true

    companion object {
        const val VIDEO_ID = "intent_video_detail_id"
    }

    interface VideoDetailListener{
        fun unlockPlayer()

        fun showAds()
    }

    /**
     * The event is delivered on the main thread, so unlockPlayer can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payVipSuccessEvent(payVipSuccessEvent: PayVipSuccessEvent) {
        listener?.unlockPlayer()
    }
}
