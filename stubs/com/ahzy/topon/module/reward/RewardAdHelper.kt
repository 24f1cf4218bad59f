// Stand-in for the TopOn reward-ad helper (ads are not rebuilt): the ad loads at once and closes;
// it rewards only when a test has set watchedForTest.
package com.ahzy.topon.module.reward

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

/** Told of the reward and of the ad's close. */
open class RewardVideoAdListenerAdapter {
    open fun onRewardedVideoAdClosed(entity: ATAdInfo?) {}

    open fun onReward(entity: ATAdInfo?) {}
}

class RewardAdHelper(activity: FragmentActivity, owner: LifecycleOwner, private val listener: RewardVideoAdListenerAdapter) {
    fun show(placementId: String, loadListener: ATRewardVideoAutoLoadListener) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            loadListener.onRewardVideoAutoLoaded(placementId)
            handler.post {
                val info = ATAdInfo(placementId)
                if (watchedForTest) listener.onReward(info)
                listener.onRewardedVideoAdClosed(info)
            }
        }
    }

    companion object {
        var watchedForTest = false
    }
}
