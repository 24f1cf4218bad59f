// Stand-in for WeChat pay (the payment service can't be had): every payment answers unpaid unless a
// test has set paidForTest.
package com.ahzy.wechatloginpay

import android.os.Handler
import android.os.Looper
import com.ahzy.common.data.bean.GoodInfo

object WeChatPay {
    var paidForTest = false

    /** Answers on the main thread whether the good was paid. */
    fun pay(good: GoodInfo, callback: (paid: Boolean) -> Unit) {
        val paid = paidForTest
        Handler(Looper.getMainLooper()).post { callback(paid) }
    }
}
