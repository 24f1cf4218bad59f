/*
 * Shows one video with a list of recommended videos below it, and handles collecting, downloading,
 * ad unlocking and VIP purchase for it. The screen sets itself as the view model's listener before
 * calling refresh, so the view model's load can call back showAds. An unlock, whether from a
 * reward ad or a VIP payment event, goes through unlockPlayer. The video player is a shared
 * PlayerHolder instance whose pause, resume and destroy follow this activity's lifecycle. Tapping
 * a recommended item opens a new copy of this screen through VideoDetailNavigator with the chosen
 * id.
 */
package com.valsaria.ttdance.module.video.detail

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.util.DeviceUtil
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.LoginManager
import com.ahzy.common.util.ConfigSwitches
import com.ahzy.permission.PermissionHelper
import com.ahzy.topon.module.interstitial.InterstitialAdHelper2
import com.valsaria.ttdance.BR
import com.valsaria.ttdance.R
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.data.event.CollectHandleEvent
import com.valsaria.ttdance.databinding.ActivityVideoDetailBinding
import com.valsaria.ttdance.databinding.DialogOpenVipHintBinding
import com.valsaria.ttdance.databinding.DialogUserCollectBinding
import com.valsaria.ttdance.module.base.MYBaseListActivity
import com.valsaria.ttdance.module.base.InterstitialCallback
import com.valsaria.ttdance.module.dialog.LoadingDialog
import com.valsaria.ttdance.module.mine.vip.VipFragment
import com.rainy.dialog.CommonBindDialog
import playerevent.OnVideoEventListener
import nativead.NativeAdHelper
import player.PlayerHolder
import logging.AppLogHolder
import toast.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import adcontainer.AdContainerFactory
import statusbar.StatusBarUtil

class VideoDetailActivity : MYBaseListActivity<ActivityVideoDetailBinding, VideoDetailViewModel, VideoBean>(), VideoDetailViewModel.VideoDetailListener {

    companion object {
        /**
         * Both permissions are requested together before a download, as a list handed to
         * PermissionHelper in onClickDownload.
         */
        val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Koin builds the view model with the launching intent's extras, from which it reads VIDEO_ID.
     */
    override val mViewModel: VideoDetailViewModel by viewModel { parametersOf(intent.extras) }
    /**
     * Each recommend row inflates item_video_recommend and binds the item to the BR.viewModel
     * variable.
     */
    override val adapter: CommonAdapter<VideoBean> = createPageAdapter<VideoBean>(BR.viewModel, R.layout.item_video_recommend)
    val loadingDialog by lazy { LoadingDialog() }

    /**
     * Puts the bundle on an IntentStarter built from the caller, then starts this activity.
     * Callers put VIDEO_ID in the bundle so the new view model knows which video to load.
     */
    object VideoDetailNavigator {
        fun open(any: Any, bundle: Bundle) {
            val starter = IntentStarter(any)
            starter.bundle = bundle
            starter.startActivity(VideoDetailActivity::class.java, null)
        }
    }

    /**
     * Load-more is turned off, so the recommend list is not extended by scrolling.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this@VideoDetailActivity, LinearLayoutManager.VERTICAL, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
        mViewBinding.lifecycleOwner = this
        // The listener must be set before refresh below, because loadList calls listener?.showAds
        // and would skip the ads while the listener is still null.
        mViewModel.listener = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel

        mViewBinding.headerLayout.setOnLeftImageViewClickListener(View.OnClickListener { v: View? -> finish() })
        mViewModel.refresh()

        // The detail content arrives through videoLiveData, which loadList posts only on its first
        // load.
        mViewModel.videoLiveData.observe(this, LiveDataObserver(VideoDetailDataCallback(this)))

        mViewBinding.videoPlayer.setOnVideoEventListener(object : OnVideoEventListener {
            override fun onPlayerState(state: Int) {
                AppLogHolder.printer.log("videoPlayerState>>>>$state")
            }
            override fun onPlayingProgress(currentDurtion: Long, totalDurtion: Long) {
                AppLogHolder.printer.log("currentDurtion>>>$currentDurtion;>>>>>>totalDurtion>>>${totalDurtion}")
                // The log is reached only when progress has reached 5000, the preview limit switch
                // is on and vipStatus is false. For example, progress 5200 of 60000 for a non-VIP
                // user logs, while 4999 or a VIP user does not.
                if (currentDurtion>=5000) {
                    if(ConfigSwitches.isPreviewLimited()) {
                        if (!mViewModel.vipStatus.value!!) {
                            AppLogHolder.printer.log("已经播放五秒，弹出VIP遮罩层")
                        }
                    }
                }
            }
        })
    }

    var nativeAdHelper: NativeAdHelper? = null
    /**
     * Called by the view model after each load. Each helper is created on first use and then
     * reused, so later calls only load or show again.
     */
    override fun showAds() {
        if (ConfigSwitches.isEnabled("video_play_detail_native_ad")) {
            if (nativeAdHelper == null) {
                nativeAdHelper = NativeAdHelper(this)
            }

            // The ad is sized to the full screen width and a height of 180 dp converted to pixels.
            nativeAdHelper?.loadAd(
                mViewBinding.nativeAdView,
                AdContainerFactory.screenWidth(this),
                AdContainerFactory.dpToPx(this, 180),
                VideoDetailNativeAdListener()
            )
        }

        if (ConfigSwitches.isEnabled("video_play_detail_interstitial_ad")) {
            if (interstitialHelper == null) {
                interstitialHelper = InterstitialAdHelper2(this, this, InterstitialCallback(null))
            }

            // The width is 80 percent of the window's decor view, so 1080 px gives 864.
            interstitialHelper?.show(
                "YOUR_INTERSTITIAL_PLACEMENT_ID",
                window.decorView.width * 8 / 10,
                null
            )
        }
    }

    /**
     * Opens another detail screen for the tapped recommendation. item.id must be non-null or the
     * !! throws.
     */
    override fun onItemClick(itemView: View, view: View, item: VideoBean, position: Int) {
        val bundle = Bundle()
        bundle.putInt(VideoDetailViewModel.VIDEO_ID, item.id!!)
        VideoDetailActivity.VideoDetailNavigator.open(this, bundle)
    }

    fun onClickCollect(view: View) {
        // The current collectStatus picks the request: true cancels the collect, and anything
        // else, false or null, adds one.
        if (mViewModel.collectStatus.value==true) {
            val model = mViewModel
            val cancelSuccess: () -> Unit = {
                EventBus.getDefault().post(CollectHandleEvent())
                val dialog = CommonBindDialog<DialogUserCollectBinding>()
                dialog.setLayout(R.layout.dialog_user_collect)
                dialog.setAction(CancelCollectDialogInit)
                dialog.show(this)
            }
            val cancelError: () -> Unit = {
                ToastHelper.show(this, "取消收藏失败")
            }
            // The cancel success lambda posts CollectHandleEvent and shows the collect dialog set
            // up with CancelCollectDialogInit. The error lambda shows a toast.
            val task = model.launch { CancelVideoCollectAction(model) }
            task.onSuccess { CancelCollectSuccessAction(model, cancelSuccess) }
            task.onError { InvokeCancelErrorAction(cancelError) }
        } else {
            val model = mViewModel
            val addSuccess: () -> Unit = {
                EventBus.getDefault().post(CollectHandleEvent())
                val dialog = CommonBindDialog<DialogUserCollectBinding>()
                dialog.setLayout(R.layout.dialog_user_collect)
                dialog.setAction(CollectSuccessDialogInit)
                dialog.show(this)
            }
            val addError: () -> Unit = {
                ToastHelper.show(this, "添加收藏失败")
            }
            // Adds the collect for this video, keyed by the device id.
            val task = model.launch { model.mainApi.addVideoCollect("YOUR_APP_KEY", model.videoId, DeviceUtil.getDeviceId(model.app)) }
            task.onSuccess {
                // Marks the video as collected before posting the event and showing the dialog, so
                // a second tap takes the cancel branch.
                model.collectStatus.value = true
                addSuccess()
            }
            task.onError { InvokeAddErrorAction(addError) }
        }
    }

    fun onClickDownload(view: View) {
        // Non-VIP users without the unlimited-download switch get the VIP hint dialog and stop
        // here. Everyone else goes on to the storage permission request.
        if(!LoginManager.isVip(this)) {
            if (!ConfigSwitches.isDownloadUnlimited()) {
                val dialog = CommonBindDialog<DialogOpenVipHintBinding>()
                dialog.setLayout(R.layout.dialog_open_vip_hint)
                dialog.backgroundCorner = AdContainerFactory.dpToPx(this, 214)
                dialog.layoutGravity = 2
                dialog.setAction(BindVipHintDialogLambda(dialog, this))
                dialog.show(this)
                return
            }
        }

        // Asks for both storage permissions, handing OperationFailedToast and SaveVideoClickAction
        // to the helper.
        PermissionHelper.request(this, STORAGE_PERMISSIONS.toList(),
            OperationFailedToast(this),
            SaveVideoClickAction(this))
    }

    fun onClickAdUnlock(view: View) {
        // unlockPlayer runs only from the reward ad's callback.
        showRewardAd {
            unlockPlayer()
        }
    }

    fun onClickOpenVip(view: View) {
        VipFragment.start(this)
    }

    /**
     * The player is shared through PlayerHolder, so this screen forwards its destroy, pause and
     * resume calls to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        PlayerHolder.getPlayer().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        PlayerHolder.getPlayer().onPause()
    }

    override fun onResume() {
        super.onResume()
        PlayerHolder.getPlayer().onResume()
    }

    /**
     * Also reached from payVipSuccessEvent in the view model. Setting vipStatus to true means the
     * preview check in onPlayingProgress no longer matches.
     */
    override fun unlockPlayer() {
        mViewModel.vipStatus.value = true
        mViewBinding.videoPlayer.setVisibility(View.VISIBLE)
        PlayerHolder.getPlayer().play()
        mViewBinding.videoPlayer.startPlayVideo()
    }
}
