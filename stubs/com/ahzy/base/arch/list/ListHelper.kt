// Stand-in for the com.ahzy base library (it can't be had): list diff helpers.
package com.ahzy.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

object ListHelper {
    /** Items and contents are the same when the items are equal. */
    fun <T> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }
}

/** An adapter of one row layout, each row bound to its item as the variable variableId. */
fun <T> createPageAdapter(variableId: Int, layoutId: Int): com.ahzy.base.arch.list.adapter.CommonAdapter<T> =
    com.ahzy.base.arch.list.adapter.CommonAdapter(variableId, layoutId, itemCallback = ListHelper.getSimpleItemCallback())
