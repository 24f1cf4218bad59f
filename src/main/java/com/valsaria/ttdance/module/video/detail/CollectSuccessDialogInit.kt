/*
 * Fills a collect dialog binding with the collect-success hint and a close listener bound to the
 * given dialog.
 */
package com.valsaria.ttdance.module.video.detail

import android.app.Dialog
import com.valsaria.ttdance.databinding.DialogUserCollectBinding

object CollectSuccessDialogInit : ((DialogUserCollectBinding, Dialog) -> Unit) {
    override fun invoke(dialogUserCollectBinding: DialogUserCollectBinding, dialog: Dialog) {
        dialogUserCollectBinding.apply {
            textHint = "收藏成功"
            // Uses the same close listener type as CancelCollectDialogInit.
            clickClose = CollectSuccessCloseListener(dialog)
        }
    }
}
