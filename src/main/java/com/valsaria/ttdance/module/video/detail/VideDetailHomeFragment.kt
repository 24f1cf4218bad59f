/*
 * Video tab fragment: a vertical pager of videos, one per page. A PagerLayoutManager reports the
 * selected page to VideoPageSelectListener. The view model's currentPlayIndex drives playback:
 * when it changes, that item is rebound, and binding starts the player only at that index. Each
 * bound page sets its collect icon from collectStatus, and its collect and download buttons call
 * back into the view model or DownloadClickListener. The list itself comes from videoListData and
 * is appended page by page through loadMore.
 */
package com.valsaria.ttdance.module.video.detail

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.valsaria.ttdance.BR
import com.valsaria.ttdance.R
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.databinding.FragmentVideDetailHomeBinding
import com.valsaria.ttdance.module.base.MYBaseFragment
import com.valsaria.ttdance.module.dialog.LoadingDialog
import com.valsaria.ttdance.widget.PagerLayoutManager
import com.video.player.lib.view.VideoPlayerTrackView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The video tab: every video, one a page; the shown page plays, a tap pauses or plays it, and each
 * page can be collected and downloaded.
 */
class VideDetailHomeFragment : MYBaseFragment<FragmentVideDetailHomeBinding, VideDetailHomeViewModel>() {
    companion object {
        /**
         * Storage read and write permissions, kept here for the download flow to request.
         */
        val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private val homeViewModel by viewModel<VideDetailHomeViewModel>()
    /**
     * One lazily created loading dialog, reused by every download through loadingDialog().
     */
    private val loading by lazy { LoadingDialog() }

    /**
     * These accessors let the click and page listeners reach the view model and the dialog.
     */
    fun viewModel() = homeViewModel

    fun loadingDialog() = loading

    private val adapter = object : CommonAdapter<VideoBean>(
        BR.viewModel, R.layout.item_page_play_video, itemCallback = ListHelper.getSimpleItemCallback(),
        itemClickListener = VideoItemClickListener(this)
    ) {
        // Runs on every bind and rebind, so player source, play state, icon and click listeners
        // are all reset from the current item.
        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            val player = holder.itemView.findViewById<VideoPlayerTrackView>(R.id.player)
            player.setDataSource(item.videoUrl, item.title)
            // Only the item at currentPlayIndex starts; other bound pages only get their data
            // source.
            if (position == homeViewModel.currentPlayIndex.value) player.startPlayVideo()
            val collectIcon = holder.itemView.findViewById<ImageView>(R.id.ivCollectStatus)
            // Icon follows the bean's collectStatus; null counts as not collected.
            collectIcon.setImageResource(if (item.collectStatus == true) R.drawable.icon_collect_selected else R.drawable.icon_collect_normal)
            holder.itemView.findViewById<View>(R.id.collect).setOnClickListener {
                // The choice is made at tap time from the item, which the view model's collect
                // calls update in place.
                if (item.collectStatus == true) {
                    // The icon callback runs only when the request succeeds, so a failed request
                    // leaves the icon unchanged.
                    homeViewModel.cancelCollect { collectIcon.setImageResource(R.drawable.icon_collect_normal) }
                } else {
                    homeViewModel.addCollect { collectIcon.setImageResource(R.drawable.icon_collect_selected) }
                }
            }
            holder.itemView.findViewById<View>(R.id.btnDownload).setOnClickListener(DownloadClickListener(this@VideDetailHomeFragment, item))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager listener turns page selection into view model calls that move
        // currentPlayIndex.
        binding.rvLittleVideo.layoutManager = PagerLayoutManager(requireContext()).apply {
            pagerListener = VideoPageSelectListener(this@VideDetailHomeFragment)
        }
        binding.rvLittleVideo.adapter = adapter
        homeViewModel.videoListData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Rebinding the newly current item is what makes its player start.
        homeViewModel.currentPlayIndex.observe(viewLifecycleOwner) { adapter.notifyItemChanged(it) }
        // The first page is requested only when the list is empty. A recreated view therefore
        // reuses the list the view model already holds.
        if (homeViewModel.videoListData.value.isNullOrEmpty()) homeViewModel.loadMore()
    }
}
