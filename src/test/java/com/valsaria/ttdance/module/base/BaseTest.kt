/*
 * Tests two base UI pieces. LoadingDialog must ignore the back key, show its countdown in seconds,
 * dismiss itself and cancel its coroutine Job when the countdown ends, and still close when
 * dismissed by code. A minimal BaseListWithHeaderActivity subclass, fed by a view model with two
 * fixed videos, must list both items and place its header in toolbarLayout only when withHeader is
 * set before the activity is built.
 */
package com.valsaria.ttdance.module.base

import android.app.Application
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.createPageAdapter
import com.valsaria.ttdance.AppTest
import com.valsaria.ttdance.BR
import com.valsaria.ttdance.R
import com.valsaria.ttdance.data.bean.VideoBean
import com.valsaria.ttdance.module.dialog.LoadingDialog
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class BaseTest : AppTest() {
    class ListViewModel(app: Application) : MYBaseListViewModel<VideoBean>(app) {
        override suspend fun loadList() = listOf(VideoBean(1, "第一个"), VideoBean(2, "第二个"))
    }

    /** The smallest list screen with a header: the base is abstract and the app has none. */
    class HeaderListActivity : BaseListWithHeaderActivity<ListViewModel, VideoBean>() {
        /**
         * lazy defers reading application until first use, after the activity is attached, where
         * it is set.
         */
        override val mViewModel by lazy { ListViewModel(application) }
        override val adapter = createPageAdapter<VideoBean>(BR.viewModel, R.layout.item_video_recommend)
        /**
         * Reads the companion flag when the base asks for the header, so the flag must be set
         * before the activity is built.
         */
        override fun getHeaderView(): View? = if (withHeader) TextView(this).apply { text = "头部" } else null
        /**
         * refresh starts loadList, whose two items the list test waits for.
         */
        override fun onActivityCreated(savedInstanceState: android.os.Bundle?) = mViewModel.refresh()
    }

    @Test
    fun loadingDialogSwallowsKeysAndClosesWhenItsCountdownEnds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Dismissing a dialog that was never shown must not throw.
        LoadingDialog().dismiss()
        val dialog = LoadingDialog().apply { countdown = 2 }
        dialog.show(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val shown = dialog.requireDialog()
        assertFalse(dialog.isCancelable)
        // Both the down and up of BACK are reported as handled, and the dialog stays showing.
        assertTrue(shown.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(shown.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
        assertTrue(shown.isShowing)
        assertEquals("2s", dialog.binding.tvCountdown.text)
        // Three seconds of looper time outlasts the 2 s countdown, so the dialog is removed and
        // its Job cancelled.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(dialog.isAdded)
        assertTrue(dialog.coroutineContext[Job]!!.isCancelled)
        // A dialog with no countdown set is closed here by dismiss alone.
        val closedByCode = LoadingDialog()
        closedByCode.show(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        closedByCode.dismiss()
        ShadowLooper.idleMainLooper()
        assertFalse(closedByCode.isAdded)
    }

    @Test
    fun listWithHeaderShowsItsItemsUnderTheHeader() {
        withHeader = true
        val activity = Robolectric.buildActivity(HeaderListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Loading is asynchronous, so the test waits for both rows to be laid out before reading
        // texts.
        waitUntil { list.childCount == 2 }
        assertEquals(listOf("第一个", "第二个"), texts(list))
        assertEquals(listOf("头部"), texts(activity.requireBinding().toolbarLayout))
        withHeader = false
        val plain = Robolectric.buildActivity(HeaderListActivity::class.java).setup().get()
        // With no header view, toolbarLayout stays empty.
        assertEquals(0, plain.requireBinding().toolbarLayout.childCount)
    }

    companion object {
        /**
         * Static, so the value stays across tests in the process, and each test sets it before
         * building the activity.
         */
        var withHeader = false
    }
}
