/*
 * Toggles playback when a child view of a list item is clicked. It finds the view holder at the
 * clicked position, then pauses or resumes the shared player and shows or hides that item's play
 * icon to match.
 */
package com.valsaria.ttdance.module.video.detail

import android.view.View
import android.widget.ImageView
import com.valsaria.ttdance.R
import com.valsaria.ttdance.data.bean.VideoBean
import listener.OnItemChildClickListener
import logging.AppLogHolder
import player.PlayerHolder

class ItemClickListener(private val activity: VideoPageDetailActivity) : OnItemChildClickListener<VideoBean> {

    override fun onItemClick(itemView: View, view: View, item: VideoBean, position: Int) {
        // 点击播放
        AppLogHolder.printer.log("点击position:" + position)
        val currentViewHolder = activity.binding.rvLittleVideo.findViewHolderForPosition(position)

        // The holder is null when that position is not laid out, so the icon update is skipped but
        // playback still toggles.
        val ivPlay = currentViewHolder?.itemView?.findViewById<ImageView?>(R.id.ivPlay)

        if (PlayerHolder.getPlayer().isPlaying()) {
            ivPlay?.visibility = View.VISIBLE
            PlayerHolder.getPlayer().onPause()
        } else {
            ivPlay?.visibility = View.GONE
            PlayerHolder.getPlayer().play()
        }
    }
}
