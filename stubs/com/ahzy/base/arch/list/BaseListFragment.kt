// Stand-in for the com.ahzy base library (it can't be had): a fragment showing its view model's list.
package com.ahzy.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.OnItemClickListener

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>(), OnItemClickListener<T> {
    abstract fun getViewModel(): VM

    abstract fun getAdapter(): CommonAdapter<T>

    open fun isLoadMoreEnabled() = true

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun onEmptyClick() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindList(view, viewLifecycleOwner, getViewModel(), getAdapter(), createLayoutManager(), isLoadMoreEnabled(), this, ::onEmptyClick)
    }

    override fun onItemClick(itemView: View, view: View, item: T, position: Int) {}
}
