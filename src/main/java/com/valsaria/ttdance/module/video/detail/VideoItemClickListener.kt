/*
 * Toggles the shared player between play and pause when an item child is clicked, showing the
 * ivPlay icon while paused and hiding it while playing.
 */
package com.valsaria.ttdance.module.video.detail

import android.view.View
import android.widget.ImageView
import com.valsaria.ttdance.R
import listener.OnItemChildClickListener
import logging.AppLogHolder
import player.PlayerHolder

class VideoItemClickListener(private val fragment: VideDetailHomeFragment) :
    OnItemChildClickListener<Any> {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        AppLogHolder.printer.log("点击position:$position")

        // The holder is null when that row is not laid out; the icon update is then skipped but
        // the player still toggles.
        val holder = fragment.mViewBinding.rvLittleVideo.findViewHolderForPosition(position)
        val imgStart = holder?.itemView?.findViewById<ImageView>(R.id.ivPlay)
        if (PlayerHolder.getPlayer().isPlaying) {
            imgStart?.visibility = View.VISIBLE
            PlayerHolder.getPlayer().onPause()
        } else {
            imgStart?.visibility = View.GONE
            PlayerHolder.getPlayer().play()
        }
    }
}
