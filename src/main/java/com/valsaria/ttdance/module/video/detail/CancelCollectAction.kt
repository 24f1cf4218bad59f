/*
 * A callable that resets the collect icon to its normal drawable and shows a confirmation toast on
 * the detail activity.
 */
package com.valsaria.ttdance.module.video.detail

import android.widget.ImageView
import com.valsaria.ttdance.R
import toast.ToastHelper

class CancelCollectAction(
    private val ivCollectStatus: ImageView,
    private val activity: VideoPageDetailActivity
) : () -> Unit {
    override fun invoke() {
        ivCollectStatus.setImageResource(R.drawable.icon_collect_normal)
        ToastHelper.show(activity, "取消收藏成功")
    }
}
