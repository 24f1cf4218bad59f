/*
 * Binding of the home fragment. The Impl finds the type list and the video list by id and stores
 * the page and viewModel variables. Both are plain fields under SimpleBinding, so setting them
 * attaches nothing and schedules no rebind.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.ttdance.BR
import com.valsaria.ttdance.R
import com.valsaria.ttdance.module.home.HomeFragment
import com.valsaria.ttdance.module.home.HomeViewModel

abstract class FragmentHomeBinding(
    bindingComponent: DataBindingComponent?, root: View, val recyclerViewType: RecyclerView, val recyclerView: RecyclerView
) : SimpleBinding(bindingComponent, root) {
    var page: HomeFragment? = null
    var viewModel: HomeViewModel? = null
}

class FragmentHomeBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentHomeBinding(
    bindingComponent, root, root.findViewById(R.id.recyclerViewType), root.findViewById(R.id.recyclerView)
) {
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Other ids return false. A value of the wrong type throws ClassCastException, while
            // null clears the field.
            BR.page -> page = variable as HomeFragment?
            BR.viewModel -> viewModel = variable as HomeViewModel?
            else -> return false
        }
        return true
    }
}
