/*
 * Main-screen base over AhzyMainActivity with a lazy LoadingDialog and a pageState that reads
 * FOREGROUND between onResume and onPause.
 */
package com.valsaria.ttdance.module.base

import androidx.viewbinding.ViewBinding
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.topon.module.common.PageState
import com.valsaria.ttdance.module.dialog.LoadingDialog

abstract class MYBaseMainActivity<VB : ViewBinding, VM : AhzyViewModel> : AhzyMainActivity<VB, VM>() {

    // ---------- Dialog 管理开始 ----------
    val dialogProvider = lazy { LoadingDialog() }
    // ---------- Dialog 管理结束 ----------

    // ---------- PageState 管理开始 ----------
    var pageState: PageState = PageState.FOREGROUND

    /**
     * Final, so subclasses cannot add work here; pageState is set only after super returns.
     */
    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    final override fun onDestroy() {
        super.onDestroy()
    }

    // ---------- PageState 管理结束 ----------
}
