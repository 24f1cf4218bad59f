/*
 * A callable that switches the collect icon to its selected drawable and shows a confirmation
 * toast on the detail activity.
 */
package com.valsaria.ttdance.module.video.detail

import android.widget.ImageView
import com.valsaria.ttdance.R
import toast.ToastHelper

class AddCollectAction(
    private val ivCollectStatus: ImageView,
    private val activity: VideoPageDetailActivity
) : () -> Unit {
    override fun invoke() {
        ivCollectStatus.setImageResource(R.drawable.icon_collect_selected)
        ToastHelper.show(activity, "添加收藏成功")
    }
}
