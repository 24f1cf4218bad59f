/*
 * Shows a fixed operation-failed toast on the given detail activity.
 */
package com.valsaria.ttdance.module.video.detail

import toast.ToastHelper

fun ShowOperationFailedToastAction(activity: VideoPageDetailActivity) {
    ToastHelper.show(activity, "操作失败，请重新尝试~")
}
