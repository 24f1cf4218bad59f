/*
 * Tests the home screen in MainActivity against the stub server. Every test first builds the
 * activity and waits for rows, except the one that stops the server and expects the empty view. It
 * checks the type tabs, the first page with an ad row at index 3 and the interstitial width. It
 * also checks that tapping a type reloads the list, that a tap while signed out asks for sign-in,
 * and that tapping a video row opens the detail screen with that video's id.
 */
package com.valsaria.ttdance.module.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.ConfigSwitches
import com.valsaria.ttdance.AppTest
import com.valsaria.ttdance.R
import com.valsaria.ttdance.module.main.MainActivity
import com.valsaria.ttdance.module.video.detail.VideoDetailActivity
import com.valsaria.ttdance.module.video.detail.VideoDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {
    private lateinit var activity: MainActivity
    private val list get() = activity.findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Expects exactly one fragment, the HomeFragment; single() throws otherwise.
     */
    private val model get() = (activity.supportFragmentManager.fragments.single() as HomeFragment).getViewModel()

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { list.childCount > 0 }
    }

    /**
     * Each row's first text, or null for a row with no text, such as the ad row.
     */
    private fun rowTitles() = (0 until list.childCount).map { texts(list.getChildAt(it)).firstOrNull() }

    @Test
    fun startShowsTypesAndFirstPageWithAnAdSlot() {
        ConfigSwitches.set("home_interstitial", true)
        start()
        // The interstitial is 80% of the screen width: 1080 px wide gives 1080 * 8 / 10 = 864.
        assertEquals(app.resources.displayMetrics.widthPixels * 8 / 10, (activity.supportFragmentManager.fragments.single() as HomeFragment).interstitialHelper!!.width)
        val types = activity.findViewById<RecyclerView>(R.id.recyclerViewType)
        waitUntil { types.childCount == 3 }
        assertEquals(listOf("热门", "广场舞", "街舞"), (0 until 3).map { texts(types.getChildAt(it)).single() })
        // Eleven adapter items: the first page of videos plus one ad row, which sits at index 3
        // with view type 1.
        assertEquals(11, list.adapter!!.itemCount)
        assertEquals(null, rowTitles()[3])
        assertEquals(1, list.adapter!!.getItemViewType(3))
        waitUntil { model.nativeAdStatus == 2 }
    }

    @Test
    fun typeTapLoadsThatType() {
        start()
        val types = activity.findViewById<RecyclerView>(R.id.recyclerViewType)
        waitUntil { types.childCount == 3 }
        // Tapping the third tab must set model.type to 3 and load a list of 5 items.
        types.getChildAt(2).performClick()
        waitUntil { list.adapter!!.itemCount == 5 }
        assertEquals(3, model.type)
        assertEquals(model.videos.value!![0].title, rowTitles()[0])
    }

    @Test
    fun videoTapAsksToSignInOrOpensDetail() {
        start()
        list.getChildAt(0).performClick()
        // With no user signed in, a tap gives this toast and starts the WeChat login screen.
        assertEquals("请先登录~", toast())
        startedActivity(WeChatLoginActivity::class.java)
        list.getChildAt(3).performClick()
        // Row 1 opens VideoDetailActivity with VIDEO_ID 2. Tapping the ad row before it must start
        // no activity, or the detail intent would not be next in the queue.
        list.getChildAt(1).performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(2, detail.getIntExtra(VideoDetailViewModel.VIDEO_ID, 0))
    }

    @Test
    fun serverDownShowsEmptyList() {
        // With the server stopped before launch, the list loads nothing, so the empty view shows
        // and the adapter has 0 items.
        server.stop()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val empty = activity.findViewById<View>(R.id.emptyView)
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
    }
}
