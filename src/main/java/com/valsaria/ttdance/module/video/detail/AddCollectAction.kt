package com.valsaria.ttdance.module.video.detail

import android.widget.ImageView
import toast.ToastHelper

class AddCollectAction(
    private val ivCollectStatus: ImageView,
    private val activity: VideoPageDetailActivity
) : () -> Unit {
    override fun invoke() {
        ivCollectStatus.setImageResource(2131231205)
        ToastHelper.show(activity, "添加收藏成功")
    }
}
