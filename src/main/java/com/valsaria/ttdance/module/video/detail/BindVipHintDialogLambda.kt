/*
 * Wires the three buttons of the open-VIP hint dialog: close dismisses it, open VIP starts
 * VipFragment, and watch video shows a reward ad before asking for storage permissions to save the
 * video.
 */
package com.valsaria.ttdance.module.video.detail

import android.app.Dialog
import android.view.View
import com.ahzy.permission.PermissionHelper
import com.valsaria.ttdance.databinding.DialogOpenVipHintBinding
import com.valsaria.ttdance.module.mine.vip.VipFragment
import com.rainy.dialog.CommonBindDialog

class BindVipHintDialogLambda(
    private val commonDialog: (CommonBindDialog<DialogOpenVipHintBinding>),
    private val activity: VideoDetailActivity,
) : ((DialogOpenVipHintBinding, Dialog?) -> Unit) {
    override fun invoke(
        binding: DialogOpenVipHintBinding,
        dialog: Dialog?
    ) {
        binding.clickClose = View.OnClickListener { dialog?.dismiss() }
        binding.clickOpenVip = View.OnClickListener {
            VipFragment.start(activity)
            dialog?.dismiss()
        }
        binding.clickLookVideo = View.OnClickListener {
            // The permission request runs only inside the reward-ad callback, so saving waits for
            // the ad, while the dialog is dismissed at once.
            activity.showRewardAd {
                PermissionHelper.request(activity, VideoDetailActivity.STORAGE_PERMISSIONS.toList(), OperationFailedToast(activity), SaveVideoClickAction(activity))
            }
            dialog?.dismiss()
        }
    }
}
