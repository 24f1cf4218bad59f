/*
 * Binds each page of the vertical video list. The row's VideoBean is read from the activity's view
 * model by position, and the row's player is loaded with it. Playback starts only on the view
 * model's current position. Each bind also sets the VIP button's visibility, installs an event
 * listener that hides the cover once playback starts, and attaches download and collect click
 * listeners built for that item.
 */
package com.valsaria.ttdance.module.video.detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.LoginManager
import com.ahzy.common.util.ConfigSwitches
import com.google.gson.Gson
import com.valsaria.ttdance.BR
import com.valsaria.ttdance.R
import com.valsaria.ttdance.data.bean.VideoBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.video.player.lib.view.VideoPlayerTrackView
import icons.TagIcons
import logging.AppLogHolder
import player.PlayerHolder
import playerevent.VideoEventAdapter

class VideoListAdapter(private val activity: VideoPageDetailActivity, listHelperSimpleItemCallback: DiffUtil.ItemCallback<VideoBean>, itemClickListener: ItemClickListener) : CommonAdapter<VideoBean>(BR.viewModel, 0, 0, 476, listHelperSimpleItemCallback, itemClickListener, null, null, null) {

    /**
     * Every view type inflates the same page layout.
     */
    override fun getItemLayoutId(viewType: Int) = R.layout.item_page_play_video

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val btnGoVip = holder.itemView.findViewById<QMUIRoundRelativeLayout>(R.id.btn_go_vip)
        // Rows are recycled, so both branches set the visibility explicitly; the button shows only
        // for non-VIP users when downloads are not unlimited.
        if (LoginManager.isVip(activity)) {
            btnGoVip.visibility = View.GONE
        } else {
            btnGoVip.visibility = if (ConfigSwitches.isDownloadUnlimited()) View.GONE else View.VISIBLE
        }
        val player = holder.itemView.findViewById<VideoPlayerTrackView>(R.id.player)
        // The item comes from the view model's list rather than the adapter's, so position must
        // index videoList; the activity submits that same list.
        val item = activity.mViewModel.pageVideoData.videoList[position]
        AppLogHolder.printer.log("当前播放视频gson")
        AppLogHolder.printer.log(Gson().toJson(item))
        player.setDataSource(item.videoUrl, item.title)

        // With currentPosition 2, binding row 2 starts playback, while binding row 3 falls through
        // to the branch below.
        if (activity.mViewModel.currentPosition == position) {
            player.startPlayVideo()
        } else if (player.state != VideoPlayerTrackView.STATE_RESET) {
            // Only a row whose view holds the shared player stops it; binding another row leaves
            // the video being watched playing.
            PlayerHolder.getPlayer().stop(false)
        }
        holder.itemView.findViewById<QMUIRadiusImageView>(R.id.ivTag).setImageResource(TagIcons.get())

        val ivCover = holder.itemView.findViewById<ImageView>(R.id.cover)
        var playerState = 0
        // Each bind replaces the old listener, so a recycled view hides the cover of the item it
        // now shows.
        player.setOnVideoEventListener(object : VideoEventAdapter() {
            override fun onPlayerState(state: Int) {
                AppLogHolder.printer.log("" + state)
                playerState = state
                if (state == VideoPlayerTrackView.STATE_PLAYING) {
                    ivCover.visibility = View.GONE
                }
            }

            override fun onPlayingProgress(curPosition: Long, duration: Long) {
                if (curPosition >= 5 * 1000L && ConfigSwitches.isPreviewLimited()) {
                    val videoIsVip = item.isVip!!
                    if (videoIsVip) {
                    }
                }
            }
        })

        val btnDownload = holder.itemView.findViewById<TextView>(R.id.btnDownload)
        // The listener captures this bind's item, so taps act on the video currently in the row.
        btnDownload.setOnClickListener(VideoPageDownloadClickListener(activity, item))

        val btnAddCollect = holder.itemView.findViewById<TextView>(R.id.addCollect)
        // Both collect listeners drive the same status icon and differ only in their final
        // argument.
        btnAddCollect.setOnClickListener(CollectClickListener(item, activity, holder.itemView.findViewById(R.id.ivCollectStatus), 2))

        val btnCollectStatus = holder.itemView.findViewById<ImageView>(R.id.ivCollectStatus)
        holder.itemView.findViewById<LinearLayout>(R.id.collect).setOnClickListener(CollectClickListener(item, activity, btnCollectStatus, 1))

    }

}
