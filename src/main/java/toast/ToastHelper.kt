/*
 * Shows a short toast from an activity or a fragment. The fragment form needs the fragment to be
 * attached, because requireContext throws otherwise.
 */
package toast

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastHelper {
    fun show(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
