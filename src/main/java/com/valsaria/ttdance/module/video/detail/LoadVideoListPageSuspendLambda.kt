package com.valsaria.ttdance.module.video.detail

import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.data.bean.VideoContentData
import kotlinx.coroutines.CoroutineScope

class LoadVideoListPageSuspendLambda(
    private val model: VideoPageDetailViewModel,
) : (suspend (CoroutineScope) -> List<VideoBean>?) {

    override suspend fun invoke(scope: CoroutineScope): List<VideoBean>? {
        // Page 0 fetches page 1 with 10 items. The page advances only once the call has answered,
        // so a failed page is asked for again.
        val videoListBean: VideoContentData =
            model.mainApi.getVideoList(model.page + 1, 10, model.type)
        model.page++
        // Both URLs are decrypted with the response iv and prefixed with urlPrefix.
        return videoListBean.decryptedContent()
    }
}
