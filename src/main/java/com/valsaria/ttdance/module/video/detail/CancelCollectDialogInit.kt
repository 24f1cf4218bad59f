/*
 * Fills a collect dialog binding with the cancel-collect hint and a close listener bound to the
 * given dialog.
 */
package com.valsaria.ttdance.module.video.detail

import android.app.Dialog
import com.valsaria.ttdance.databinding.DialogUserCollectBinding

object CancelCollectDialogInit : ((DialogUserCollectBinding, Dialog) -> Unit) {
    override fun invoke(dialogUserCollectBinding: DialogUserCollectBinding, dialog: Dialog) {
        dialogUserCollectBinding.apply {
            textHint = "取消收藏"
            // Uses the same close listener type as CollectSuccessDialogInit.
            clickClose = CollectSuccessCloseListener(dialog)
        }
    }
}
