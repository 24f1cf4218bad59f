// Stand-in for the com.ahzy permission library (it can't be had): runtime permissions through
// Android's own request, and the tip dialog shown while they are asked for.
package com.ahzy.permission

import android.app.Dialog
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import com.valsaria.ttdance.R
import com.valsaria.ttdance.databinding.DialogUserCollectBinding
import java.util.concurrent.atomic.AtomicInteger

object PermissionHelper {
    private val nextKey = AtomicInteger()

    /** onGranted when every permission is granted (at once if already so), else onDenied. */
    fun request(activity: FragmentActivity, permissions: List<String>, onDenied: () -> Unit, onGranted: () -> Unit) {
        val key = "permission_request_${nextKey.incrementAndGet()}"
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            if (result.size == permissions.size && result.values.all { it }) onGranted() else onDenied()
        }
        launcher.launch(permissions.toTypedArray())
    }
}

/** The tip dialog shown while a request runs; the result callback closes it. */
var permissionTipDialog: CommonBindDialog<DialogUserCollectBinding>? = null

/** Runs onSuccess or onFail for a request made from fragment, closing the tip dialog first. */
class PermissionResultCallback(val onFail: () -> Unit, private val fragment: Fragment, val onSuccess: () -> Unit) {
    fun onResult(granted: Boolean) {
        if (fragment.isAdded) permissionTipDialog?.dismissAllowingStateLoss()
        permissionTipDialog = null
        if (granted) onSuccess() else onFail()
    }
}

/** Tells why storage is needed, in a hint dialog with a close button. */
class PermissionTipDialogInit(fragment: Fragment) : (CommonBindDialog<DialogUserCollectBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogUserCollectBinding>) {
        dialog.setLayout(R.layout.dialog_user_collect)
        dialog.setAction { binding: DialogUserCollectBinding, shown: Dialog ->
            binding.textHint = "需要存储权限，用于把视频保存到相册"
            binding.clickClose = View.OnClickListener { shown.dismiss() }
        }
    }
}
