/*
 * Handles a tap on a home-screen video type: it stores the type's id on the home view model and
 * reloads that type's list from its first page.
 */
package com.valsaria.ttdance.module.home

import android.view.View
import com.ahzy.base.arch.list.adapter.OnItemClickListener
import com.valsaria.ttdance.data.bean.VideoTypeBean

/** A tap on a type loads that type's videos. */
class VideoTypeClickListener(private val fragment: HomeFragment) : OnItemClickListener<VideoTypeBean> {
    override fun onItemClick(itemView: View, view: View, item: VideoTypeBean, position: Int) {
        // Set before loadData, because loadList reads type when it builds each page request.
        fragment.getViewModel().type = item.id
        fragment.getViewModel().loadData()
    }
}
