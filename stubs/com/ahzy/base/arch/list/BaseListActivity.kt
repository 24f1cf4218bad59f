// Stand-in for the com.ahzy base library (it can't be had): an activity showing its view model's
// list; it is a coroutine scope tied to its lifecycle.
package com.ahzy.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.OnItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMActivity<VB, VM>(),
    OnItemClickListener<T>, CoroutineScope {
    abstract val adapter: CommonAdapter<T>

    val mViewBinding: VB get() = binding

    fun requireBinding(): VB = binding

    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    open fun isLoadMoreEnabled() = true

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun setupViews(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        onActivityCreated(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {
        bindList(binding.root, this, mViewModel, adapter, createLayoutManager(), isLoadMoreEnabled(), this) {}
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    override fun onItemClick(itemView: View, view: View, item: T, position: Int) {}
}
