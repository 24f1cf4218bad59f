/*
 * Fragment base with the same pageState tracking, interstitial helper slot and lazy LoadingDialog
 * as MYBaseActivity. Once the host activity is created, it runs ActivityHelper prepare and then
 * init on that activity.
 */
package com.valsaria.ttdance.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper2
import com.valsaria.ttdance.module.dialog.LoadingDialog
import helper.ActivityHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {
    /**
     * Final and empty, so subclasses cannot hook data loading here.
     */
    final override fun onInitData() {}
// ---------- PageState 管理开始 ----------
    var pageState: PageState = PageState.FOREGROUND

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.prepare(activity)
        ActivityHelper.init(activity)
    }

    override fun onResume() {
        super.onResume()
        // Tracks this fragment's own resume, not the activity's; each fragment keeps its own
        // pageState.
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


// ---------- Dialog 管理开始 ----------
    val dialogProvider = lazy { LoadingDialog() }
// ---------- Dialog 管理结束 ----------
}
