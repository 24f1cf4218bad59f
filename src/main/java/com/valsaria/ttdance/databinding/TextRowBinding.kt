package com.valsaria.ttdance.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.valsaria.ttdance.BR

/**
 * Base of the list rows that show one text of their item, the variable viewModel, in the view
 * tagged binding_1.
 */
abstract class TextRowBinding<T>(bindingComponent: DataBindingComponent?, root: View, private val text: (T) -> String?) :
    AllDirtyBinding(bindingComponent, root) {
    private val textView = taggedViews(bindingComponent, root, 1)[0] as TextView

    var viewModel: T? by variable()

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.viewModel != variableId) return false
        viewModel = variable as T?
        return true
    }

    override fun bindAll() {
        TextViewBindingAdapter.setText(textView, viewModel?.let(text))
    }
}
