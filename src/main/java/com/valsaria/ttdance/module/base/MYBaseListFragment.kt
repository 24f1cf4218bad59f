/*
 * List fragment base with foreground tracking in pageState, a slot for an interstitial helper, and
 * ActivityHelper prepare and init on the host activity. Unlike MYBaseFragment, it has no
 * LoadingDialog provider.
 */
package com.valsaria.ttdance.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.BaseListViewModel
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper2
import helper.ActivityHelper

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>() {

    // ---------- PageState 管理开始 ----------
    var pageState: PageState = PageState.FOREGROUND

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.prepare(activity)
        ActivityHelper.init(activity)
    }

    override fun onResume() {
        super.onResume()
        // pageState starts as FOREGROUND before the first resume, so it reads FOREGROUND while the
        // fragment is still being created.
        pageState = PageState.FOREGROUND
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    // ---------- PageState 管理结束 ----------


    // ---------- 全屏广告管理开始 ----------
    var interstitialHelper: InterstitialAdHelper2? = null
    // ---------- 全屏广告管理结束 ----------
}
