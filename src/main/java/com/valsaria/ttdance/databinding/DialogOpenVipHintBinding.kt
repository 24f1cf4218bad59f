/*
 * Binding of the open-VIP hint dialog. It has three click-listener variables, and setting any one
 * of them rebinds. Because each change invalidates everything, setting one listener reapplies all
 * three on the next executeBindings. A listener that is null at that point removes that button's
 * listener.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.valsaria.ttdance.BR

abstract class DialogOpenVipHintBinding(bindingComponent: DataBindingComponent?, root: View) :
    AllDirtyBinding(bindingComponent, root) {
    var clickClose: View.OnClickListener? by variable()
    var clickOpenVip: View.OnClickListener? by variable()
    var clickLookVideo: View.OnClickListener? by variable()
}

/** Buttons binding_1 to binding_3 take clickClose, clickOpenVip and clickLookVideo. */
class DialogOpenVipHintBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogOpenVipHintBinding(bindingComponent, root) {
    private val buttons = taggedViews(bindingComponent, root, 3)

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.clickClose -> clickClose = variable as View.OnClickListener?
            BR.clickOpenVip -> clickOpenVip = variable as View.OnClickListener?
            BR.clickLookVideo -> clickLookVideo = variable as View.OnClickListener?
            else -> return false
        }
        return true
    }

    override fun bindAll() {
        buttons[0].setOnClickListener(clickClose)
        buttons[1].setOnClickListener(clickOpenVip)
        buttons[2].setOnClickListener(clickLookVideo)
    }
}
