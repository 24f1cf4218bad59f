/*
 * Callback that starts playback on the detail screen once its video is available.
 */
package com.valsaria.ttdance.module.video.detail

import logging.AppLogHolder
import player.PlayerHolder

/** Each video the detail screen gets goes to its player, which plays it. */
class VideoDetailDataCallback(private val activity: VideoDetailActivity) : (Any?) -> Unit {
    /**
     * The argument is ignored; url and title are read from the view model's videoLiveData.
     */
    override fun invoke(video: Any?) {
        val mViewModel = activity.mViewModel
        val mViewBinding = activity.mViewBinding
        AppLogHolder.printer.log("视频播放地址：" + mViewModel.videoLiveData.value?.videoUrl)
        mViewBinding.videoPlayer.setGlobaEnable(true)
        mViewBinding.videoPlayer.setDataSource(mViewModel.videoLiveData.value?.videoUrl,mViewModel.videoLiveData.value?.title)
        mViewBinding.videoPlayer.startPlayVideo()
        // The shared player from PlayerHolder is also told to play.
        PlayerHolder.getPlayer().play()
    }
}
