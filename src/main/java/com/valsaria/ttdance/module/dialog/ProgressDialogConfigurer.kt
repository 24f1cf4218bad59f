/*
 * Sets up a CommonBindDialog as a 100dp-square progress popup with no dimming, which a back press
 * or an outside tap can dismiss. Its action is a SetBackgroundColorAction, so the layout is
 * painted with the given color.
 */
package com.valsaria.ttdance.module.dialog

import android.content.res.Resources

import com.valsaria.ttdance.R
import com.rainy.dialog.CommonBindDialog
import com.valsaria.ttdance.databinding.DialogProgressLayoutBinding

class ProgressDialogConfigurer(
    private val color: Int
) : (CommonBindDialog<DialogProgressLayoutBinding>) -> Unit {

    private val isCanBack: Boolean = true

    override fun invoke(dialog: CommonBindDialog<DialogProgressLayoutBinding>) {

        dialog.setDimAmount(0.0F)
        dialog.setCancelableOnBack(isCanBack)
        dialog.setCancelableOnTouchOutside(isCanBack)

        // 100dp in pixels for both sides
        dialog.width = (Resources.getSystem().displayMetrics.density * 100 + 0.5F).toInt()
        dialog.widthType = 2
        // Adding 0.5 before toInt rounds to the nearest pixel. For example, density 2.625 gives
        // 262.5 + 0.5 = 263.
        dialog.height = (100 * Resources.getSystem().displayMetrics.density + 0.5F).toInt()
        dialog.heightType = 2

        dialog.setLayout(R.layout.dialog_progress_layout)

        dialog.action =
            SetBackgroundColorAction(color)
    }
}
