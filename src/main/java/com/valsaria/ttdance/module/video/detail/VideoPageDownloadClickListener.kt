/*
 * Handles a click on a video's download button. VIP users, and all users when the
 * download-unlimited switch is on, go through a storage permission request. Its two callbacks
 * build either a failure toast action or a download action for this video. Other users see a
 * membership prompt and are sent to the VIP page.
 */
package com.valsaria.ttdance.module.video.detail

import android.view.View
import com.ahzy.common.LoginManager
import com.ahzy.common.util.ConfigSwitches
import com.ahzy.permission.PermissionHelper
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.module.mine.vip.VipFragment
import toast.ToastHelper

class VideoPageDownloadClickListener(
    private val activity: VideoPageDetailActivity,
    private val videoBean: VideoBean
) : View.OnClickListener {

    override fun onClick(v: View?) {

        if (LoginManager.isVip(activity) || ConfigSwitches.isDownloadUnlimited()) {
            PermissionHelper.request(
                activity,
                VideoPageDetailActivity.storagePermissions.toList(),
                { ShowOperationFailedToastAction(activity) },
                { StartVideoDownloadAction(activity, videoBean) }
            )
        } else {
            // The toast says that a membership allows unlimited downloads.
            ToastHelper.show(activity, "开通会员，可以无限下载资源~")
            VipFragment.start(activity)
        }
    }
}
