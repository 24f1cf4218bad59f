/*
 * Reacts to paging in the vertical video list. It logs page release and init events. On each
 * selection it may launch a load of the next page, then raises the page counter and records the
 * position. Last, it posts a refresh that resubmits the list and scrolls to that position.
 */
package com.valsaria.ttdance.module.video.detail

import android.annotation.SuppressLint
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.widget.PagerLayoutManager
import logging.AppLogHolder

class VideoPagerListener(private val activity: VideoPageDetailActivity) : PagerLayoutManager.PagerListener {
    override fun onPageRelease(position: Int) {
        AppLogHolder.printer.log("*****onPageRelease*****position：$position")
    }

    override fun onPageInitComplete() {
        AppLogHolder.printer.log("*****onPageInitComplete*****")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelected(position: Int, loadMore: Boolean) {
        if (loadMore) {
            // 加载更多视频
            AppLogHolder.printer.log("加载更多视频")

            val model = activity.getViewModel()

            val task = model.launch(LoadVideoListPageSuspendLambda(model))
            task.onSuccess(AppendVideoListSuspendLambda(model))
            task.onError(LoadMoreErrorHandler())
        }

        // This runs on every selection, not only when more is loaded, and a null page number stays
        // null.
        activity.getViewModel().pageNumber.value = activity.getViewModel().pageNumber.value?.plus(1)

        AppLogHolder.printer.log("*****onPageSelected*****position：$position")
        activity.getViewModel().currentPosition = position

        // The adapter update is posted, so it runs after this callback returns. It resubmits the
        // current list, scrolls to the stored position, then redraws every item.
        activity.getViewModel().post {
            (activity.binding.rvLittleVideo.adapter as CommonAdapter<VideoBean>).submitList(activity.getViewModel().pageVideoData.videoList)
            activity.binding.rvLittleVideo.scrollToPosition(activity.getViewModel().currentPosition)
            (activity.binding.rvLittleVideo.adapter as CommonAdapter<VideoBean>).notifyDataSetChanged()
        }
    }
}
