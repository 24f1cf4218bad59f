package com.valsaria.ttdance.module.video.detail

import android.widget.ImageView
import toast.ToastHelper

class CancelCollectAction(
    private val ivCollectStatus: ImageView,
    private val activity: VideoPageDetailActivity
) : () -> Unit {
    override fun invoke() {
        ivCollectStatus.setImageResource(2131231204)
        ToastHelper.show(activity, "取消收藏成功")
    }
}
