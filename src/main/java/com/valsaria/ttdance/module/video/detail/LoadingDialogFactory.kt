/*
 * A function object that returns a new LoadingDialog on each call and serves as the activity's
 * lazy initializer.
 */
package com.valsaria.ttdance.module.video.detail

import com.valsaria.ttdance.module.dialog.LoadingDialog

object LoadingDialogFactory : () -> LoadingDialog {
    override fun invoke(): LoadingDialog {
        return LoadingDialog()
    }
}
