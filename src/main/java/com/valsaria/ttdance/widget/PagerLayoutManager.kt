/*
 * Turns a vertical LinearLayoutManager into a page-at-a-time pager. A PagerSnapHelper settles each
 * scroll on one child, and the manager reports page events to pagerListener. The RecyclerView
 * reference, the snap helper and the child-attach listener are wired up only in
 * onAttachedToWindow, so selection reports need the manager to be attached first. During a scroll
 * it reports the first visible position. When the scroll goes idle or a layout finishes, it
 * compares the snapped view's position with the last selected one and reports only a change.
 */
package com.valsaria.ttdance.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list that shows one item a page and snaps to whole pages. The listener hears of the
 * first page laid out, of each page that becomes the shown one (also after scrollToPosition) and of
 * pages that leave.
 */
class PagerLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    var pagerListener: PagerListener? = null
    private val snapHelper = PagerSnapHelper()
    private var recyclerView: RecyclerView? = null
    /**
     * Starts at NO_POSITION, so the first page that snaps, including position 0, always differs
     * from it and is reported.
     */
    private var selected = RecyclerView.NO_POSITION
    /**
     * Never reset, so onPageInitComplete fires once for the manager's lifetime, on the first child
     * attach.
     */
    private var initComplete = false

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            if (!initComplete) {
                initComplete = true
                pagerListener?.onPageInitComplete()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // The leaving child's adapter position goes to onPageRelease, and then onPageReleased
            // fires without one.
            pagerListener?.onPageRelease(getPosition(view))
            pagerListener?.onPageReleased()
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) selectShownPage()
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Posted so that it runs after the layout pass has placed the children. This reports a
        // page after scrollToPosition, which brings no scroll-state change.
        recyclerView?.post { selectShownPage() }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        // During a drag this can still be the page being left, because it is the first visible
        // position and not the snapped one.
        pagerListener?.onPageScrolled(findFirstVisibleItemPosition())
        return scrolled
    }

    private fun selectShownPage() {
        // With no snap view, for example an empty list, nothing changes and nothing is reported.
        val position = getPosition(snapHelper.findSnapView(this) ?: return)
        if (position == selected) return
        selected = position
        // With 5 items, position 4 gives isBottom true and positions 0 to 3 give false.
        pagerListener?.onPageSelected(position, position == itemCount - 1)
    }

    interface PagerListener {
        /** isBottom: the page is the last one. */
        fun onPageSelected(position: Int, isBottom: Boolean)

        fun onPageRelease(position: Int) {}

        fun onPageInitComplete() {}

        fun onPageScrolled(position: Int) {}

        fun onPageReleased() {}
    }
}
