package com.valsaria.ttdance.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * Base of the bindings whose expressions read only their variables: any change marks everything
 * dirty, and executeBindings applies every expression through bindAll.
 */
abstract class AllDirtyBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    private var mDirtyFlags = -1L

    /** A variable whose change rebinds. */
    protected fun <T> variable(): ReadWriteProperty<Any?, T?> = Delegates.observable(null) { _, _, _ -> invalidateAll() }

    /**
     * The views tagged binding_1 to binding_<count>, their tags cleared, with the root marked as
     * bound and every expression due.
     */
    protected fun taggedViews(bindingComponent: DataBindingComponent?, root: View, count: Int): List<View> {
        val views = mapBindings(bindingComponent, root, count + 1, null, null).drop(1).map { (it as View).apply { tag = null } }
        setRootTag(root)
        invalidateAll()
        return views
    }

    override fun hasPendingBindings() = mDirtyFlags != 0L

    override fun invalidateAll() {
        mDirtyFlags = 0x1L
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    override fun executeBindings() {
        mDirtyFlags = 0L
        bindAll()
    }

    protected abstract fun bindAll()
}
