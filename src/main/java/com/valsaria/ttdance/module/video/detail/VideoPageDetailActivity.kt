/*
 * Hosts a paged vertical list of videos backed by a view model that Koin builds. setupViews wires
 * data binding and installs a PagerLayoutManager with a VideoPagerListener. It also sets a
 * VideoListAdapter fed from pageVideoData.videoList, then loads the list and refreshes the adapter
 * when loading ends. The view model calls back through the Listener interface, and a playCount
 * observer advances pages automatically. The shared PlayerHolder player follows this activity's
 * pause, resume and destroy.
 */
package com.valsaria.ttdance.module.video.detail

import android.os.Bundle
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.ListHelper
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.databinding.ActivityVideoPageDetailBinding
import com.valsaria.ttdance.module.base.MYBaseActivity
import com.valsaria.ttdance.module.dialog.LoadingDialog
import com.valsaria.ttdance.widget.PagerLayoutManager
import logging.AppLogHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import player.PlayerHolder
import statusbar.StatusBarUtil

class VideoPageDetailActivity :
    MYBaseActivity<ActivityVideoPageDetailBinding, VideoPageDetailViewModel>(),
    VideoPageDetailViewModel.Listener {

    companion object {
        @JvmField
        val storagePermissions = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    /**
     * Koin passes intent.extras as the parameter, so the view model is built from whatever bundle
     * started the screen.
     */
    override val mViewModel: VideoPageDetailViewModel by viewModel { parametersOf(intent.extras) }

    /**
     * The factory creates the dialog on first access, and that instance is reused afterwards.
     */
    val loadingDialog: LoadingDialog by lazy(LoadingDialogFactory)

    /**
     * Only the item at currentPosition gets isVip set. Notifying that single row reruns
     * onBindViewHolder, which restarts playback there because it is the current position.
     */
    override fun unlockCurrentVideo() {
        mViewModel.videoUnlocked.setValue(true)
        for ((i, video) in mViewModel.pageVideoData.videoList.withIndex()) {
            if (i == mViewModel.currentPosition) {
                video.isVip = true
            }
        }
        binding.rvLittleVideo.adapter?.notifyItemChanged(mViewModel.currentPosition)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)

        StatusBarUtil.setLightMode(this)
        // This is registered before the list loads, so view model callbacks can reach the
        // activity.
        mViewModel.action = this
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = mViewModel

        binding.headerLayout.setOnLeftImageViewClickListener {
            finish()
        }

        //小视频列表
        PagerLayoutManager(this).apply {
            binding.rvLittleVideo.layoutManager = this
            pagerListener = VideoPagerListener(
                this@VideoPageDetailActivity
            )
        }.run {
            binding.rvLittleVideo.adapter =
                VideoListAdapter(this@VideoPageDetailActivity, ListHelper.getSimpleItemCallback<VideoBean>(), ItemClickListener(this@VideoPageDetailActivity)).apply {
                    submitList(mViewModel.pageVideoData.videoList)
                }
        }

        // When loading finishes, the list is resubmitted and the pager jumps to currentPosition.
        // Every row then rebinds, so playback starts on the current page.
        mViewModel.loadVideoList {
            (binding.rvLittleVideo.adapter as CommonAdapter<VideoBean>).submitList(mViewModel.pageVideoData.videoList)
            binding.rvLittleVideo.scrollToPosition(mViewModel.currentPosition)
            (binding.rvLittleVideo.adapter as CommonAdapter<VideoBean>).notifyDataSetChanged()
        }

        mViewModel.playCount.observe(this, ObserverWrapper({
            AppLogHolder.printer.log("" + it)
            // Every count divisible by three, such as 3 or 6, schedules a move to the next page
            // after 500 ms; with currentPosition 4 that is page 5.
            if (it % 3 == 0) {
                binding.rvLittleVideo.postDelayed({
                    // currentPosition is read when the delayed task runs, not when it is posted.
                    binding.rvLittleVideo.scrollToPosition(mViewModel.currentPosition + 1)
                }, 500L)
            }
        }, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player is released after the activity's own teardown.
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
     * Returning false turns off the swipe-back gesture for this screen.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    object Launcher {
        @JvmStatic
        fun start(any: Any, bundle: Bundle) {
            val starter = com.ahzy.base.util.IntentStarter(any)
            starter.bundle = bundle
            starter.startActivity(VideoPageDetailActivity::class.java, null)
        }
    }

}
