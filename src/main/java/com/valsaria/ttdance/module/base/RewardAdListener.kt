package com.valsaria.ttdance.module.base

import com.ahzy.topon.module.reward.RewardVideoAdListenerAdapter
import com.anythink.core.api.ATAdInfo
import com.valsaria.ttdance.module.video.detail.VideoDetailActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastHelper

/**
 * 用于 VideoDetailActivity 监听激励广告的奖励和关闭
 */
class RewardAdListener(
    private val activity: VideoDetailActivity,
    private val callback: (() -> Unit)?
) : RewardVideoAdListenerAdapter() {
    /**
     * The callback runs half a second after the close, and only if onReward fired first;
     * otherwise a toast asks the user to watch to the end. The loading dialog is dismissed either
     * way.
     */
    override fun onRewardedVideoAdClosed(entity: ATAdInfo?) {
        if (activity.rewarded) {
            activity.launch {
                delay(500)
                callback?.invoke()
            }
        } else {
            ToastHelper.show(activity, "请坚持看完哟,否则无法使用该功能!~")
        }
        activity.dialogProvider.value.dismiss()
    }

    override fun onReward(entity: ATAdInfo?) {
        activity.rewarded = true
    }
}
