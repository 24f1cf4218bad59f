/*
 * Activity base that tracks whether it is in the foreground through pageState and calls
 * ActivityHelper.init on create. It also offers a lazily created LoadingDialog and a slot for an
 * interstitial helper.
 */
package com.valsaria.ttdance.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper2
import com.valsaria.ttdance.module.dialog.LoadingDialog
import helper.ActivityHelper

/**
 * 加入PageState状态管理和DialogProvider
 */
abstract class MYBaseActivity<VB : ViewBinding, VM: BaseViewModel> : BaseVMActivity<VB, VM>() {

    // ---------- PageState 管理开始 ----------
    var pageState: PageState = PageState.FOREGROUND

    /**
     * Final, so subclasses cannot override it and skip ActivityHelper.init, which runs after
     * super.onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.init(this)
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    override fun onPause() {
        super.onPause()
        // Set after super.onPause, so pageState reads BACKGROUND from here until the next
        // onResume.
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
