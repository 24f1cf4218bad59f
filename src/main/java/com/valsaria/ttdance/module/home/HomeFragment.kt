/*
 * Home screen with a horizontal strip of video types above a vertical video list.
 * onActivityCreated wires the binding and makes this fragment the HomeViewModel's action listener.
 * It then sets up the type adapter and starts both loads, while the refresh and loadFeedAd
 * overrides push view-model data or ads into the adapters. List rows whose item has neither id nor
 * title are drawn as native ad slots, and each slot's load result is written back to the view
 * model's nativeAdStatus. A tap on a video opens its detail screen only for a logged-in user;
 * otherwise the WeChat login opens.
 */
package com.valsaria.ttdance.module.home

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.LoginManager
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.ConfigSwitches
import com.ahzy.topon.module.interstitial.InterstitialAdHelper2
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.google.gson.Gson
import com.valsaria.ttdance.BR
import com.valsaria.ttdance.R
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.data.bean.VideoTypeBean
import com.valsaria.ttdance.databinding.FragmentHomeBinding
import com.valsaria.ttdance.databinding.ItemNativeAdBinding
import com.valsaria.ttdance.module.base.InterstitialCallback
import com.valsaria.ttdance.module.base.MYBaseListFragment
import com.valsaria.ttdance.module.video.detail.VideoDetailActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

import logging.AppLogHolder
import nativead.NativeAdHelper
import toast.ToastHelper
import adcontainer.AdContainerFactory

class HomeFragment :  MYBaseListFragment<FragmentHomeBinding, HomeViewModel, VideoBean>(), HomeViewModel.HomeActionListener{

    /**
     * getViewModel returns this same Koin-provided instance, so the base list fragment and the
     * adapter share one view model.
     */
    private val homeViewModel by viewModel<HomeViewModel>()

    /**
     * Lazy because requireActivity only works once the fragment is attached. The first use comes
     * from loadFeedAd, a bind or onDestroy.
     */
    private val adHelper by lazy {
        NativeAdHelper(requireActivity())
    }

    override fun loadFeedAd(){
        AppLogHolder.printer.log("******加载信息流广告*******")
        adHelper.load()
    }

    override fun getViewModel(): HomeViewModel {
        return homeViewModel
    }

    /**
     * Built during construction, with clicks routed to this fragment's onItemClick.
     */
    private val adapter = object : CommonAdapter<VideoBean>(
        variableId = BR.viewModel, itemCallback = ListHelper.getSimpleItemCallback(), itemClickListener = this
    ) {

        override fun getItemLayoutId(viewType: Int): Int {
            return if (viewType == 1) R.layout.item_native_ad else R.layout.item_home_video_listview
        }

        // Type 999 passes through unchanged. Any other row whose item in homeViewModel.videos has
        // a null id and a null title becomes 1. If the lookup throws, for example when the
        // position is past the end of the list, runCatching falls back to the base type.
        override fun getItemViewType(position: Int): Int {
            return super.getItemViewType(position).let { viewType ->
                runCatching {
                    when (viewType) {
                        999 -> {
                            viewType
                        }

                        else -> {
                            // Items with neither id nor title are shown as native ad slots
                            if (homeViewModel.videos.value?.get(position)?.id == null && homeViewModel.videos.value?.get(
                                    position
                                )?.title == null
                            ) 1
                            else viewType
                        }
                    }
                }.getOrDefault(viewType)
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            // The type is computed again here, so the same id/title test decides which rows get an
            // ad.
            if (getItemViewType(position) == 1) {
                // A safe cast, so a holder whose binding is not ItemNativeAdBinding is left
                // without an ad.
                var binding = holder.binding as? ItemNativeAdBinding


                binding?.nativeAdView?.let {
                    // The status is set to 1 before binding. The listener then replaces it with 0
                    // when the ad loads or 2 when it fails.
                    homeViewModel.nativeAdStatus = 1

                    adHelper.bindAd(
                        nativeAdView = it,
                        adContainer = AdContainerFactory.create(requireContext()),

                        skipView = null,
                        networkListener = AdLoadListener(this@HomeFragment)
                    )
                }
            }
        }

        // A new listener is made for each bound ad row. It only writes the load outcome into the
        // fragment's view model.
        inner class AdLoadListener(private val fragment: HomeFragment) :
            ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                fragment.homeViewModel.nativeAdStatus = 0
            }

            override fun onNativeAdLoadFail(error: AdError?) {
                fragment.homeViewModel.nativeAdStatus = 2

            }
        }

    }



    /**
     * submitList followed by notifyDataSetChanged forces a full rebind, even when the submitted
     * list compares equal to the old one.
     */
    override fun refreshVideoTypes() {
        (binding.recyclerViewType.adapter as CommonAdapter<VideoTypeBean>).submitList(homeViewModel.videoTypes.value)
        (binding.recyclerViewType.adapter as CommonAdapter<*>).notifyDataSetChanged()
    }

    /**
     * Feeds the main list from videoItems, with the same forced rebind as the type strip.
     */
    override fun refreshVideoList() {
        (binding.recyclerView.adapter as CommonAdapter<VideoBean>).submitList(homeViewModel.videoItems.value)
        (binding.recyclerView.adapter as CommonAdapter<*>).notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        // Registered before the loads below, so callbacks they trigger reach this fragment.
        homeViewModel.actionListener = this
        binding.page = this
        binding.viewModel = homeViewModel

        binding.recyclerViewType.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerViewType.adapter = object : CommonAdapter<VideoTypeBean>(
            variableId = BR.viewModel,
            itemCallback = ListHelper.getSimpleItemCallback(),
            itemClickListener = VideoTypeClickListener(this)
        ) {

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_home_video_type
            }

        }.apply {
            // Shows whatever types are already held before loadVideoTypes returns.
            submitList(homeViewModel.videoTypes.value)
        }
        homeViewModel.loadVideoTypes()
        homeViewModel.loadData()

        if (ConfigSwitches.isEnabled("home_interstitial")) {
            // An existing helper is reused, so only one interstitial helper is ever created.
            if (interstitialHelper == null) {
                interstitialHelper = InterstitialAdHelper2(
                    requireActivity(),
                    this,
                    InterstitialCallback(null)
                )
            }
            // The ad width is 80% of the screen width, e.g. 1080 px gives 864; the window is not
            // laid out yet here.
            interstitialHelper?.load(
                "YOUR_INTERSTITIAL_PLACEMENT_ID",
                resources.displayMetrics.widthPixels * 8 / 10,
                null
            )
        }

    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun getAdapter(): CommonAdapter<VideoBean> {
        return adapter
    }


    override fun onEmptyClick() {

    }

    /**
     * Logs the current user as JSON. A null user gets a toast and the WeChat login screen instead
     * of navigation.
     */
    override fun onItemClick(
        itemView: View,
        view: View,
        item: VideoBean,
        position: Int
    ) {
        AppLogHolder.printer.log(Gson().toJson(LoginManager.getUser(requireContext())))
        if (LoginManager.getUser(requireContext()) == null) {
            ToastHelper.show(this, "请先登录~")
            WeChatLoginActivity.WeChatLoginLauncher.launch(this@HomeFragment)
            return
        }
        // VideoDetailActivity reads the id under this key. An ad slot has no id and opens nothing.
        val bundle = Bundle().also {
            it.putInt(
                "intent_video_detail_id",
                item.id ?: return
            )
        }
        AppLogHolder.printer.log("******item" + item.id)
        // The detail screen opens only when the bundle was built, that is, for items with an id.
        VideoDetailActivity.VideoDetailNavigator.open(this@HomeFragment, bundle)
    }


    // 主动销毁广告
    override fun onDestroy() {
        // The ad helper is released before the base class tears down the fragment.
        adHelper.destroy()
        super.onDestroy()
    }
}
