/*
 * Binding of the paged video detail screen. The Impl finds the header and the small-video list by
 * id and stores the page and viewModel variables. Both are plain fields on a SimpleBinding, so
 * setting them binds nothing and never schedules a rebind.
 */
package com.valsaria.ttdance.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.valsaria.ttdance.BR
import com.valsaria.ttdance.R
import com.valsaria.ttdance.module.video.detail.VideoPageDetailActivity
import com.valsaria.ttdance.module.video.detail.VideoPageDetailViewModel
import com.valsaria.ttdance.widget.HeaderLayout

abstract class ActivityVideoPageDetailBinding(
    bindingComponent: DataBindingComponent?, root: View, val headerLayout: HeaderLayout, val rvLittleVideo: RecyclerView
) : SimpleBinding(bindingComponent, root) {
    var page: VideoPageDetailActivity? = null
    var viewModel: VideoPageDetailViewModel? = null
}

class ActivityVideoPageDetailBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ActivityVideoPageDetailBinding(
    bindingComponent, root, root.findViewById(R.id.headerLayout), root.findViewById(R.id.rvLittleVideo)
) {
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Any other id returns false, so the caller can tell the variable was not taken. A
            // value of the wrong type throws ClassCastException.
            BR.page -> page = variable as VideoPageDetailActivity?
            BR.viewModel -> viewModel = variable as VideoPageDetailViewModel?
            else -> return false
        }
        return true
    }
}
