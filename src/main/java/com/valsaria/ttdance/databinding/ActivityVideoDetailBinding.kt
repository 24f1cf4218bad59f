/*
 * Binding of the video detail screen. The Impl finds the header, player, ad container and list by
 * id, and takes four click targets by their binding tags. Setting page goes through the rebind
 * delegate, so the next executeBindings routes each target's clicks to the page. viewModel is a
 * plain field whose change binds nothing.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.ttdance.BR
import com.valsaria.ttdance.R
import com.valsaria.ttdance.module.video.detail.VideoDetailActivity
import com.valsaria.ttdance.module.video.detail.VideoDetailViewModel
import com.valsaria.ttdance.widget.HeaderLayout
import com.video.player.lib.view.VideoPlayerTrackView

abstract class ActivityVideoDetailBinding(
    bindingComponent: DataBindingComponent?, root: View, val headerLayout: HeaderLayout,
    val videoPlayer: VideoPlayerTrackView, val nativeAdView: FrameLayout, val recyclerView: RecyclerView
) : AllDirtyBinding(bindingComponent, root) {
    var page: VideoDetailActivity? by variable()
    var viewModel: VideoDetailViewModel? = null
}

/**
 * The four buttons (binding_1 to binding_4) call the page's collect, download, ad-unlock and
 * open-VIP handlers.
 */
class ActivityVideoDetailBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityVideoDetailBinding(
    bindingComponent, root, root.findViewById(R.id.headerLayout), root.findViewById(R.id.videoPlayer),
    root.findViewById(R.id.nativeAdView), root.findViewById(R.id.recyclerView)
) {
    private val buttons = taggedViews(bindingComponent, root, 4)

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // A value of another type throws ClassCastException. Null is accepted, but it leaves
            // the earlier listeners in place, because bindAll then returns early.
            BR.page -> page = variable as VideoDetailActivity?
            BR.viewModel -> viewModel = variable as VideoDetailViewModel?
            else -> return false
        }
        return true
    }

    override fun bindAll() {
        // No listener is attached until page is set. Each later run replaces the listeners with
        // ones that call the current page.
        val page = page ?: return
        buttons[0].setOnClickListener { page.onClickCollect(it) }
        buttons[1].setOnClickListener { page.onClickDownload(it) }
        buttons[2].setOnClickListener { page.onClickAdUnlock(it) }
        buttons[3].setOnClickListener { page.onClickOpenVip(it) }
    }
}
