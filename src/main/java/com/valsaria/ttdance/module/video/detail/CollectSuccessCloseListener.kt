/*
 * Click listener that dismisses the dialog it was given, whichever view was tapped.
 */
package com.valsaria.ttdance.module.video.detail

import android.app.Dialog
import android.view.View

/** Closes the collect dialog. */
class CollectSuccessCloseListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
