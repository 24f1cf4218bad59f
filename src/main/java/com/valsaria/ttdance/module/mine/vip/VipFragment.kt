/*
 * VIP purchase screen and its host activity. The fragment lists goods from AhzyVipViewModel, turns
 * a row tap into the selection, and the pay button sends the selected good to WeChat pay. On
 * success it marks the stored user as VIP and posts PayVipSuccessEvent, which
 * VideoPageDetailViewModel subscribes to in order to unlock its current video. start opens
 * VipActivity, which hosts a single VipFragment as its whole content.
 */
package com.valsaria.ttdance.module.mine.vip

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.adapter.OnItemClickListener
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.LoginManager
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.ahzy.wechatloginpay.WeChatPay
import com.valsaria.ttdance.BR
import com.valsaria.ttdance.R
import com.valsaria.ttdance.data.event.PayVipSuccessEvent
import com.valsaria.ttdance.databinding.FragmentVipBinding
import com.valsaria.ttdance.module.base.MYBaseFragment
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

/** The VIP page: the goods, one selected at a time, and paying for the selected one. */
class VipFragment : MYBaseFragment<FragmentVipBinding, AhzyVipViewModel>(), OnItemClickListener<GoodInfoWrap> {
    /**
     * Goods, the current selection and loading all live in this view model; the fragment keeps no
     * list state itself.
     */
    private val vipViewModel by viewModel<AhzyVipViewModel>()

    /**
     * The fragment is its own item click listener, so each row tap reaches onItemClick.
     */
    private val adapter = CommonAdapter(
        BR.viewModel, R.layout.item_good, itemCallback = ListHelper.getSimpleItemCallback(), itemClickListener = this
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The observer is registered before loadGoods, so the first loaded list is submitted to
        // the adapter.
        vipViewModel.goods.observe(viewLifecycleOwner) { adapter.submitList(it) }
        binding.btnPay.setOnClickListener { pay() }
        vipViewModel.loadGoods()
    }

    /**
     * Only records the choice; nothing is paid until the pay button is tapped.
     */
    override fun onItemClick(itemView: View, view: View, item: GoodInfoWrap, position: Int) {
        vipViewModel.select(item)
    }

    /** Paid: the user becomes VIP and PayVipSuccessEvent is posted; else a toast says it failed. */
    private fun pay() {
        // With no selected good, or a selection without goodInfo, the tap does nothing.
        val good = vipViewModel.selected()?.goodInfo ?: return
        WeChatPay.pay(good) { paid ->
            val context = context ?: return@pay
            if (paid) {
                // Copies the stored user with vip set to true, or a fresh User if none is stored,
                // and saves it back.
                LoginManager.saveUser(context, (LoginManager.getUser(context) ?: LoginManager.User()).copy(vip = true))
                // Subscribers such as VideoPageDetailViewModel react to this event on the main
                // thread.
                EventBus.getDefault().post(PayVipSuccessEvent())
                ToastHelper.show(this, "开通会员成功")
            } else {
                ToastHelper.show(this, "支付失败，请重试")
            }
        }
    }

    companion object {
        /**
         * Callers open the VIP page through this helper rather than building the intent
         * themselves.
         */
        fun start(context: Context) {
            IntentStarter(context).startActivity(VipActivity::class.java, null)
        }
    }
}

/** Hosts the VIP page. */
class VipActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the existing VipFragment, so a new one
        // is only added on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, VipFragment()).commit()
        }
    }
}
