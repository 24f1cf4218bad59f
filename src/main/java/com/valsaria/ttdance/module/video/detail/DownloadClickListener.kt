/*
 * Handles the download button for one video. A logged-out user is stopped by a config switch, and
 * otherwise storage permissions are requested. On success the video downloads into a timestamped
 * file while a loading dialog shows progress. If any permission is missing, a tip dialog is shown
 * first and kept in permissionTipDialog.
 */
package com.valsaria.ttdance.module.video.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ahzy.common.LoginManager
import com.ahzy.common.util.ConfigSwitches
import com.ahzy.permission.PermissionResultCallback
import com.ahzy.permission.PermissionTipDialogInit
import com.ahzy.permission.permissionTipDialog
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.module.mine.vip.VipFragment
import com.rainy.dialog.bindDialog
import java.io.File
import kotlinx.coroutines.launch
import permissions.PermissionChecker
import permissions.PermissionRequest
import toast.ToastHelper
import fileutil.DirectoryUtil

class DownloadClickListener(private val fragment: VideDetailHomeFragment, private val videoBean: VideoBean) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Only a logged-out user with the switch off is sent to VipFragment and stopped; a
        // logged-in user, or the switch on, goes on to the permission step.
        if (!LoginManager.isLogin(fragment.requireContext())){
            if (!ConfigSwitches.isEnabled()){
                ToastHelper.show(fragment,"开通会员，可以无限下载资源~")
                VipFragment.start(fragment.requireContext())
                return
            }
        }
        val permissions = VideDetailHomeFragment.STORAGE_PERMISSIONS.toList()
        val onFail: () -> Unit = {
            ToastHelper.show(fragment, "操作失败，请重新尝试~")
        }
        val onSuccess: () -> Unit = {
            //下载视频
            val fileName = "video_${System.currentTimeMillis()}.mp4"

            val outfile = File(DirectoryUtil.getSaveDir(fragment.requireContext()), fileName)
            var alertDialog = fragment.loadingDialog()
            alertDialog.countdown = 60
            alertDialog.showProgress = true
            alertDialog.show(fragment.fragmentManager)
            fragment.lifecycleScope.launch {
                // Launched in the fragment's lifecycleScope, so the download coroutine is tied to
                // the fragment's lifecycle.
                videoBean.downloadVideoFile(outfile,fragment)
            }
        }
        // show the permission tip dialog while any permission is still missing
        if (!PermissionChecker.isGranted(fragment.requireContext(), permissions)) {
            val tipDialog = bindDialog(PermissionTipDialogInit(fragment))
            permissionTipDialog = tipDialog
            tipDialog.show(fragment)
        }
        // The request is made whether or not the tip dialog was shown; onFail and onSuccess are
        // passed to PermissionResultCallback to run on the result.
        val permissionRequest = PermissionRequest(fragment.activity)
        permissionRequest.permission(permissions)
        permissionRequest.request(PermissionResultCallback(onFail, fragment, onSuccess))
    }
}
