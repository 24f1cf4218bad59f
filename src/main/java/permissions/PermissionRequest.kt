/*
 * Checks and asks for runtime permissions. PermissionChecker tells whether every listed permission
 * is already granted. PermissionRequest keeps the list set through permission() and hands it to
 * PermissionHelper, turning the first handler into onResult(false) and the second into
 * onResult(true).
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ahzy.permission.PermissionHelper
import com.ahzy.permission.PermissionResultCallback

object PermissionChecker {
    fun isGranted(context: Context, permissions: List<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

/** A request for permissions, answered through PermissionHelper. */
class PermissionRequest(private val activity: FragmentActivity?) {
    private var permissions = emptyList<String>()

    fun permission(permissions: List<String>) {
        this.permissions = permissions
    }

    fun request(callback: PermissionResultCallback) {
        // With a null activity the callback is never called. Without a call to permission(), the
        // list is empty.
        PermissionHelper.request(activity ?: return, permissions, { callback.onResult(false) }, { callback.onResult(true) })
    }
}
