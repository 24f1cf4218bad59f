package com.valsaria.ttdance.data.bean

import utils.DecryptUtils

/** A video; a row with neither id nor title is a native-ad slot. */
data class VideoBean(
    val id: Int? = null,
    val title: String? = null,
    var videoUrl: String? = null,
    var imgUrl: String? = null,
    var collectCount: Int? = null,
    var collectStatus: Boolean? = null,
    var isVip: Boolean? = null,
)

data class VideoTypeBean(val id: Int? = null, val name: String? = null)

/** A page of videos; their URLs are encrypted with iv and go after urlPrefix. */
data class VideoContentData(val content: List<VideoBean>? = null, val urlPrefix: String? = null, val iv: String? = null) {
    /** The videos with their URLs decrypted and put after urlPrefix. */
    fun decryptedContent(): List<VideoBean> = content.orEmpty().onEach {
        it.imgUrl = urlPrefix + DecryptUtils.decrypt(it.imgUrl, iv)
        it.videoUrl = urlPrefix + DecryptUtils.decrypt(it.videoUrl, iv)
    }
}

/** One video with its recommended videos, URLs as in VideoContentData. */
data class VideoDetailData(
    val content: VideoBean? = null,
    val recommend: List<VideoBean>? = null,
    val urlPrefix: String? = null,
    val iv: String? = null,
    val collectStatus: Boolean = false,
)
