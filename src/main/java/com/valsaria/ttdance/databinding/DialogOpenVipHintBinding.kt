package com.valsaria.ttdance.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.valsaria.ttdance.BR

abstract class DialogOpenVipHintBinding(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {
    var clickClose: View.OnClickListener? = null
        set(value) {
            field = value
            invalidateAll()
        }
    var clickOpenVip: View.OnClickListener? = null
        set(value) {
            field = value
            invalidateAll()
        }
    var clickLookVideo: View.OnClickListener? = null
        set(value) {
            field = value
            invalidateAll()
        }
}

/** Buttons binding_1 to binding_3 take clickClose, clickOpenVip and clickLookVideo. */
class DialogOpenVipHintBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogOpenVipHintBinding(bindingComponent, root) {
    private val buttons = mapBindings(bindingComponent, root, 4, null, null).drop(1).map { it as View }
    private var mDirtyFlags = -1L

    init {
        buttons.forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = mDirtyFlags != 0L

    override fun invalidateAll() {
        mDirtyFlags = 0x1L
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.clickClose -> clickClose = variable as View.OnClickListener?
            BR.clickOpenVip -> clickOpenVip = variable as View.OnClickListener?
            BR.clickLookVideo -> clickLookVideo = variable as View.OnClickListener?
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    override fun executeBindings() {
        mDirtyFlags = 0L
        buttons[0].setOnClickListener(clickClose)
        buttons[1].setOnClickListener(clickOpenVip)
        buttons[2].setOnClickListener(clickLookVideo)
    }
}
