package com.valsaria.ttdance.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.valsaria.ttdance.BR

/**
 * Base of the list rows that show one text of their item, the variable viewModel, in the view
 * tagged binding_1.
 */
abstract class TextRowBinding<T>(bindingComponent: DataBindingComponent?, root: View, private val text: (T) -> String?) :
    ViewDataBinding(bindingComponent, root, 0) {
    private val textView = mapBindings(bindingComponent, root, 2, null, null)[1] as TextView
    private var mDirtyFlags = -1L

    var viewModel: T? = null
        set(value) {
            field = value
            invalidateAll()
        }

    init {
        textView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings() = mDirtyFlags != 0L

    override fun invalidateAll() {
        mDirtyFlags = 0x1L
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.viewModel != variableId) return false
        viewModel = variable as T?
        return true
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    override fun executeBindings() {
        mDirtyFlags = 0L
        TextViewBindingAdapter.setText(textView, viewModel?.let(text))
    }
}
