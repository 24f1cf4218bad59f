package com.valsaria.ttdance.module.base

import android.graphics.Color
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.list.BaseListActivity
import com.ahzy.base.arch.list.BaseListViewModel
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper2
import com.ahzy.topon.module.reward.RewardAdHelper
import com.valsaria.ttdance.module.dialog.LoadingDialog
import com.valsaria.ttdance.module.dialog.ProgressDialogConfigurer
import com.valsaria.ttdance.module.video.detail.VideoDetailActivity
import com.rainy.dialog.DialogFactory

/**
 * Adds reward-ad display with a progress dialog on top of the list activity base.
 */
abstract class MYBaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListActivity<VB, VM, T>() {

// ---------- PageState 管理开始 ----------
    var pageState: PageState = PageState.FOREGROUND

    override fun onResume() {
        super.onResume()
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


// ---------- rewardAd 管理开始 ----------
    var rewardAd: RewardAdHelper? = null
    /**
     * Set true by RewardAdListener.onReward and reset to false by AutoLoadListener when an ad
     * loads; checked on close to decide whether the callback runs.
     */
    var rewarded: Boolean = false
// ---------- rewardAd 管理结束 ----------


// ---------- Dialog 管理开始 ----------
    val dialogProvider = lazy { LoadingDialog() }
// ---------- Dialog 管理结束 ----------

    fun showRewardAd(callback: (() -> Unit)?) {
        // A helper is built for each call, so each call's callback is the one that runs.
        // The cast requires this to be a VideoDetailActivity; any other subclass throws
        // ClassCastException here.
        rewardAd = RewardAdHelper(
            this,
            this,
            RewardAdListener(this as VideoDetailActivity, callback)
        )
// 构建进度对话框对象
        val loadingDialog = dialogProvider.value
        val backgroundColor = Color.parseColor("#1E1F2C")
        // A new progress dialog is created and shown only while the LoadingDialog holds none.
        if (loadingDialog.dialog == null) {
            val dialog = DialogFactory.create(ProgressDialogConfigurer(backgroundColor))
            loadingDialog.dialog = dialog
            dialog.show(this)
        }
        val unitID = "YOUR_REWARD_PLACEMENT_ID"
        rewardAd?.show(unitID, AutoLoadListener(this as VideoDetailActivity))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
