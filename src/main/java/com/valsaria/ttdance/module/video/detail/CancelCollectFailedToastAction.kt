/*
 * Error callback for cancelling a pager video's collect: it shows a toast on the activity.
 */
package com.valsaria.ttdance.module.video.detail

import toast.ToastHelper

class CancelCollectFailedToastAction(private val activity: VideoPageDetailActivity) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(activity, "")
    }
}
