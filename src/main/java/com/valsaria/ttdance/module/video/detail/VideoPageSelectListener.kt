/*
 * On each selected page, loads more videos when the bottom is reached and loads detail info for
 * the selected video; scroll and release do nothing.
 */
package com.valsaria.ttdance.module.video.detail

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.widget.PagerLayoutManager
import logging.AppLogHolder

class VideoPageSelectListener(private val fragment: VideDetailHomeFragment) :
    PagerLayoutManager.PagerListener {

    override fun onPageScrolled(position: Int) {

    }

    override fun onPageReleased() {
    }

    override fun onPageSelected(position: Int, isBottom: Boolean) {
        AppLogHolder.printer.log("position:$position")
        if (isBottom) {
            fragment.viewModel().loadMore()
        }
        // Reads the item from the adapter's current list; its id must be non-null or the !!
        // throws.
        val oldData = (fragment.mViewBinding.rvLittleVideo.adapter as CommonAdapter<VideoBean>).currentList[position]
        fragment.viewModel().loadVideoInfo(oldData.id!!,position)
    }
}
