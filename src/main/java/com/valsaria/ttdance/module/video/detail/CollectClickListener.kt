/*
 * Click handler for a pager video's collect control. The item's collectStatus at tap time picks
 * the request. If collected, it cancels the collect for the item's id. Otherwise it collects the
 * view model's current video. The icon and activity go to the success actions, and a toast action
 * runs on failure.
 */
package com.valsaria.ttdance.module.video.detail

import android.view.View
import android.widget.ImageView
import com.ahzy.base.util.DeviceUtil
import com.valsaria.ttdance.MyApplication
import com.valsaria.ttdance.data.bean.VideoBean
import logging.AppLogHolder

/**
 * Collects the pager's current video, or un-collects it once collected, on the server; the icon
 * follows. source tells which control was tapped.
 */
class CollectClickListener(
    private val item: VideoBean,
    private val activity: VideoPageDetailActivity,
    private val ivCollectStatus: ImageView,
    private val source: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // source is used only in this log line.
        AppLogHolder.printer.log("收藏点击:$source")
        val model = activity.getViewModel()
        if (item.collectStatus == true) {
            model.launch {
                // Throws if the item has no id; the device id identifies who un-collects.
                model.mainApi.cancelVideoCollect("YOUR_APP_KEY", item.id!!, DeviceUtil.getDeviceId(MyApplication.ApplicationProvider.getApp()))
            }.onSuccess(CancelCollectSuspendLambda(model, CancelCollectAction(ivCollectStatus, activity)))
                .onError(ErrorCallbackSuspendLambda(CancelCollectFailedToastAction(activity)))
        } else {
            // AddPageVideoCollectAction collects the video at the view model's currentPosition in
            // pageVideoData.
            model.launch { model.AddPageVideoCollectAction() }
                .onSuccess { model.OnCollectSucceeded(AddCollectAction(ivCollectStatus, activity)) }
                .onError(ErrorCallbackSuspendLambda(AddCollectFailedToastAction(activity)))
        }
    }
}
