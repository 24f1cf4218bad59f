/*
 * Binding of the collect-hint dialog. A text variable and a close listener each rebind when set,
 * and the Impl writes them into its two tagged views whenever bindings execute.
 */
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
    private val views = taggedViews(bindingComponent, root, 2)
    /**
     * The cast needs binding_1 to be a TextView; otherwise building the binding throws
     * ClassCastException.
     */
    private val hintText = views[0] as TextView
    private val closeButton = views[1]

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.textHint -> textHint = variable as String?
            BR.clickClose -> clickClose = variable as View.OnClickListener?
            else -> return false
        }
        return true
    }

    override fun bindAll() {
        // TextViewBindingAdapter.setText skips the write when the text hasn't changed, and a null
        // textHint leaves the view empty.
        TextViewBindingAdapter.setText(hintText, textHint)
        closeButton.setOnClickListener(clickClose)
    }
}
