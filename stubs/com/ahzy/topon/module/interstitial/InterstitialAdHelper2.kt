// Stand-in for the TopOn interstitial ad helper (ads are not rebuilt): it loads and shows nothing.
package com.ahzy.topon.module.interstitial

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/** Told when an interstitial closes. */
interface InterstitialAdListener {
    fun onInterstitialAdClose()
}

class InterstitialAdHelper2(activity: FragmentActivity, owner: LifecycleOwner, listener: InterstitialAdListener?) {
    /** The ad width last asked for, in px. */
    var width = 0
        private set

    fun load(placementId: String, width: Int, extra: Map<String, Any>?) {
        this.width = width
    }

    fun show(placementId: String, width: Int, extra: Map<String, Any>?) {}
}
