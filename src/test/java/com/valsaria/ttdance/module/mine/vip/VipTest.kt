/*
 * Tests the VIP purchase screen opened through VipFragment.start. The page lists three goods with
 * the first one selected, and a tap moves the selection and its card color to another row. Paying
 * fails with a toast while the test pay flag is false. Once the flag is true, paying makes the
 * signed-in user a VIP and posts exactly one PayVipSuccessEvent, counted through an EventBus
 * subscription.
 */
package com.valsaria.ttdance.module.mine.vip

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.LoginManager
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.wechatloginpay.WeChatPay
import com.valsaria.ttdance.AppTest
import com.valsaria.ttdance.R
import com.valsaria.ttdance.data.event.PayVipSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class VipTest : AppTest() {
    /**
     * Counted by onPaid, which EventBus calls only while this test object is registered.
     */
    private var paidEvents = 0

    @Subscribe
    fun onPaid(event: PayVipSuccessEvent) {
        paidEvents++
    }

    private fun open(): VipActivity {
        VipFragment.start(app)
        val activity = startedActivity(VipActivity::class.java)
        // Waits for the three goods from the server to be laid out.
        waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerView).childCount == 3 }
        return activity
    }

    /**
     * Each good's select flag, in the adapter's current order.
     */
    @Suppress("UNCHECKED_CAST")
    private fun selected(list: RecyclerView) = (list.adapter as CommonAdapter<GoodInfoWrap>).currentList.map { it.select!!.get() }

    /**
     * The card is the first child of each row, and its GradientDrawable color tells selected from
     * not selected.
     */
    private fun cardColor(list: RecyclerView, row: Int) =
        (((list.getChildAt(row) as ViewGroup).getChildAt(0).background) as GradientDrawable).color!!.defaultColor

    @Test
    fun pageShowsGoodsAndATapMovesTheSelection() {
        val list = open().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("月卡会员", "季卡会员", "终身会员"), (0 until 3).map { texts(list.getChildAt(it))[0] })
        assertEquals(listOf(true, false, false), selected(list))
        assertEquals(Color.WHITE, cardColor(list, 1))
        list.getChildAt(1).performClick()
        // Rebinding happens after the click, so the test waits for the new color before checking
        // the flags.
        waitUntil { cardColor(list, 1) != Color.WHITE }
        assertEquals(listOf(false, true, false), selected(list))
        assertEquals(Color.WHITE, cardColor(list, 0))
    }

    @Test
    fun payingFailsUnpaidAndMakesVipWhenPaid() {
        signIn(vip = false)
        EventBus.getDefault().register(this)
        val activity = open()
        activity.findViewById<android.view.View>(R.id.btnPay).performClick()
        // WeChatPay.paidForTest is false here, so the payment fails, and the user stays non-VIP.
        waitUntil { toast() == "支付失败，请重试" }
        assertFalse(LoginManager.isVip(app))
        WeChatPay.paidForTest = true
        activity.findViewById<android.view.View>(R.id.btnPay).performClick()
        waitUntil { LoginManager.isVip(app) }
        // Exactly one event, so the failed attempt must post none.
        assertEquals(1, paidEvents)
        EventBus.getDefault().unregister(this)
    }
}
