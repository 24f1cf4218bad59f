/*
 * Abstract goods-row binding on plain ViewDataBinding. Subclasses supply the local field count and
 * setViewModel, and keep the item in mViewModel.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.common.data.bean.GoodInfoWrap

abstract class ItemGoodBinding(bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int) :
    ViewDataBinding(bindingComponent, root, localFieldCount) {
    protected var mViewModel: GoodInfoWrap? = null

    abstract fun setViewModel(viewModel: GoodInfoWrap?)
}
