package com.valsaria.ttdance.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.valsaria.ttdance.BR

abstract class DialogUserCollectBinding(bindingComponent: DataBindingComponent?, root: View) :
    AllDirtyBinding(bindingComponent, root) {
    var textHint: String? by variable()
    var clickClose: View.OnClickListener? by variable()
}

/** binding_1 shows textHint; the button binding_2 takes clickClose. */
class DialogUserCollectBindingImpl(bindingComponent: DataBindingComponent?, root: View) : DialogUserCollectBinding(bindingComponent, root) {
    private val bindings = mapBindings(bindingComponent, root, 3, null, null)
    private val hintText = bindings[1] as TextView
    private val closeButton = bindings[2] as View

    init {
        hintText.tag = null
        closeButton.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.textHint -> textHint = variable as String?
            BR.clickClose -> clickClose = variable as View.OnClickListener?
            else -> return false
        }
        return true
    }

    override fun bindAll() {
        TextViewBindingAdapter.setText(hintText, textHint)
        closeButton.setOnClickListener(clickClose)
    }
}
