/*
 * Native ad listener for the detail screen that only logs whether the ad loaded or failed.
 */
package com.valsaria.ttdance.module.video.detail

import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import logging.AppLogHolder

/** Logs how the detail screen's native ad loaded. */
class VideoDetailNativeAdListener : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        AppLogHolder.printer.log("详情页信息流广告加载成功")
    }

    override fun onNativeAdLoadFail(error: AdError?) {
        // A null error logs the text null after the prefix.
        AppLogHolder.printer.log("详情页信息流广告加载失败:" + error?.desc)
    }
}
