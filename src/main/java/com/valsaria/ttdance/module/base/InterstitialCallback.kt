package com.valsaria.ttdance.module.base

import com.ahzy.topon.module.interstitial.InterstitialAdListener

/** Runs onClose, if any, when the interstitial closes. */
class InterstitialCallback(private val onClose: (() -> Unit)?) : InterstitialAdListener {
    override fun onInterstitialAdClose() {
        onClose?.invoke()
    }
}
