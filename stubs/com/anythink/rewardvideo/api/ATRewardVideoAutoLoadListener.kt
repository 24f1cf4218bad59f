// Stand-in for the AnyThink ad SDK (ads are not rebuilt): reward-ad load results.
package com.anythink.rewardvideo.api

import com.anythink.core.api.AdError

interface ATRewardVideoAutoLoadListener {
    fun onRewardVideoAutoLoaded(adUnitId: String?)

    fun onRewardVideoAutoLoadFail(adUnitId: String?, adError: AdError?)
}
