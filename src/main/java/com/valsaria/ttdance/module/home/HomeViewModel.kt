package com.valsaria.ttdance.module.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.data.bean.VideoTypeBean
import com.valsaria.ttdance.data.net.MainApi
import com.valsaria.ttdance.module.base.MYBaseListViewModel
import logging.AppLogHolder

/**
 * The home screen: the video types and, a page of 10 at a time, the videos of the chosen type, with
 * a native-ad slot after the third video of each page.
 */
class HomeViewModel(app: Application, private val mainApi: MainApi) : MYBaseListViewModel<VideoBean>(app) {
    /** What the list shows, ad slots included. */
    val videos = MutableLiveData<List<VideoBean>>()
    val videoItems: LiveData<List<VideoBean>> get() = videos
    val videoTypes = MutableLiveData<List<VideoTypeBean>>()

    /** The native ad of a slot: 1 binding, 0 loaded, 2 failed. */
    var nativeAdStatus = 0
    var actionListener: HomeActionListener? = null

    /** The chosen type's id; null for every type. */
    var type: Int? = null
    private var page = 0

    fun loadVideoTypes() {
        launch { mainApi.getVideoTypes() }.onSuccess {
            videoTypes.value = it
            actionListener?.refreshVideoTypes()
        }.onError { AppLogHolder.printer.log("加载视频分类失败:" + it.message) }
    }

    /** Loads the first page again. */
    fun loadData() {
        page = 0
        refresh()
    }

    override suspend fun loadList(): List<VideoBean> {
        val data = mainApi.getVideoList(page + 1, PAGE_SIZE, type)
        page++
        val list = data.decryptedContent().toMutableList()
        if (list.size > AD_SLOT) {
            list.add(AD_SLOT, VideoBean())
            actionListener?.loadFeedAd()
        }
        videos.value = (if (page == 1) emptyList() else videos.value.orEmpty()) + list
        actionListener?.refreshVideoList()
        return list
    }

    interface HomeActionListener {
        fun loadFeedAd()

        fun refreshVideoTypes()

        fun refreshVideoList()
    }

    companion object {
        const val PAGE_SIZE = 10
        const val AD_SLOT = 3
    }
}
