/*
 * A function object that shows an operation-failed toast on the given activity each time it is
 * invoked.
 */
package com.valsaria.ttdance.module.video.detail

import toast.ToastHelper

class OperationFailedToast(private val activity: VideoDetailActivity) : () -> Unit {

    override fun invoke() {
        ToastHelper.show(activity, "操作失败，请重新尝试~")
    }
}
