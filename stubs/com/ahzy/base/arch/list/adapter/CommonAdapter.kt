// Stand-in for the com.ahzy base library (it can't be had): a list adapter whose rows are bindings.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Told of a tap on a row (view is the row itself here). */
interface OnItemClickListener<in T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}

class BaseViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/**
 * Rows are inflated from getItemLayoutId through DataBindingUtil and get their item as the
 * variable variableId. The unnamed slots are kept for callers that pass them all.
 */
open class CommonAdapter<T>(
    private val variableId: Int,
    private val layoutId: Int = 0,
    pageVariableId: Int = 0,
    flags: Int = 0,
    itemCallback: DiffUtil.ItemCallback<T>,
    var itemClickListener: OnItemClickListener<T>? = null,
    page: Any? = null,
    header: Any? = null,
    footer: Any? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(itemCallback) {

    open fun getItemLayoutId(viewType: Int) = layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(holder.itemView, it, item, holder.bindingAdapterPosition) }
    }
}
