/*
 * List screen base that places an optional header view from the subclass into the toolbar layout
 * during initView, after super.initView has run.
 */
package com.valsaria.ttdance.module.base

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.list.BaseListActivity
import com.ahzy.base.arch.list.BaseListViewModel
import com.google.android.material.appbar.AppBarLayout
import com.valsaria.ttdance.databinding.ActivityBaseListWithHeaderBinding

abstract class BaseListWithHeaderActivity<VM : BaseListViewModel<T>, T> : BaseListActivity<ActivityBaseListWithHeaderBinding, VM, T>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    abstract fun getHeaderView(): View?

    final override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A null header adds nothing; a view that already has a parent makes addView throw
        // IllegalStateException.
        getHeaderView()?.let { requireBinding().toolbarLayout.addView(it) }
        requireBinding().appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
        })
    }
}
