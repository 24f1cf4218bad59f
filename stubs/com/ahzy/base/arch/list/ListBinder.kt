// Stand-in for the com.ahzy base library (it can't be had): joins a list screen's RecyclerView
// (id recyclerView), its optional empty view (id emptyView) and its view model.
package com.ahzy.base.arch.list

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.OnItemClickListener

internal fun <T> bindList(
    root: View, owner: LifecycleOwner, viewModel: BaseListViewModel<T>, adapter: CommonAdapter<T>,
    layoutManager: RecyclerView.LayoutManager, loadMoreEnabled: Boolean, clickListener: OnItemClickListener<T>, onEmptyClick: () -> Unit
) {
    val resources = root.resources
    val recyclerView = root.findViewById<RecyclerView>(resources.getIdentifier("recyclerView", "id", root.context.packageName))
    val emptyView = root.findViewById<View>(resources.getIdentifier("emptyView", "id", root.context.packageName))
    if (adapter.itemClickListener == null) adapter.itemClickListener = clickListener
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter
    emptyView?.setOnClickListener { onEmptyClick() }
    viewModel.items.observe(owner) {
        adapter.submitList(it)
        emptyView?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
    }
    if (loadMoreEnabled) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                if (dy > 0 && last >= adapter.itemCount - 1) viewModel.loadMore()
            }
        })
    }
}
