/*
 * Dialog action that fills the progress layout's parent view with the color it was built with.
 */
package com.valsaria.ttdance.module.dialog

import android.app.Dialog

import com.valsaria.ttdance.databinding.DialogProgressLayoutBinding

class SetBackgroundColorAction(
    private val color: Int
) : (DialogProgressLayoutBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogProgressLayoutBinding, dialog: Dialog) {
        binding.parent.setBackgroundColor(color)
    }
}
