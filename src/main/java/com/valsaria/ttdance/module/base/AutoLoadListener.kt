/*
 * Handles a reward ad's automatic load for a VideoDetailActivity: success clears its rewarded
 * flag, failure shows a wait toast, and both close its loading dialog.
 */
package com.valsaria.ttdance.module.base

import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.valsaria.ttdance.module.video.detail.VideoDetailActivity
import toast.ToastHelper

/**
 * 用于 VideoDetailActivity 监听广告拉取状态
 */
class AutoLoadListener(private val activity: VideoDetailActivity) : ATRewardVideoAutoLoadListener {
    override fun onRewardVideoAutoLoaded(adUnitId: String?) {
        // Cleared so a reward earned from an earlier ad does not count for this one.
        activity.rewarded = false
        activity.dialogProvider.value.dismiss()
    }

    override fun onRewardVideoAutoLoadFail(adUnitId: String?, adError: AdError?) {
        ToastHelper.show(activity,"正在加载中，时间有点长，请稍后...")
        activity.dialogProvider.value.dismiss()
    }
}
