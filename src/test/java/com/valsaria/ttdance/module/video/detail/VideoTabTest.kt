/*
 * Opens MainActivity, switches to the video tab and runs the same kinds of checks on the
 * VideDetailHomeFragment it shows: paging and loading more, tap to pause, collect and cancel with
 * the counter, and download gated by sign-in and then by the permission prompt. open() sets both
 * activity and fragment, and pages and model read through the fragment, so tests call open()
 * first.
 */
package com.valsaria.ttdance.module.video.detail

import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.ahzy.base.util.DeviceUtil
import com.ahzy.permission.permissionTipDialog
import com.valsaria.ttdance.AppTest
import com.valsaria.ttdance.R
import com.valsaria.ttdance.module.main.MainActivity
import com.valsaria.ttdance.module.mine.vip.VipActivity
import com.video.player.lib.view.VideoPlayerTrackView
import fileutil.DirectoryUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class VideoTabTest : AppTest() {
    private lateinit var fragment: VideDetailHomeFragment
    private val pages get() = fragment.mViewBinding.rvLittleVideo
    private val model get() = fragment.viewModel()

    private lateinit var activity: MainActivity

    private fun open() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.tabVideo.performClick()
        // The tab click adds the fragment through the fragment manager, possibly later, so the
        // test waits for it before taking the single() instance.
        waitUntil { activity.supportFragmentManager.fragments.any { it is VideDetailHomeFragment } }
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<VideDetailHomeFragment>().single()
        waitUntil { pages.childCount > 0 && player(0).state == VideoPlayerTrackView.STATE_PLAYING }
    }

    private fun page(position: Int) = pages.findViewHolderForAdapterPosition(position)!!.itemView
    private fun player(position: Int) = page(position).findViewById<VideoPlayerTrackView>(R.id.player)

    @Test
    fun tabPagesThroughEveryVideo() {
        open()
        // The adapter holds ten items, yet only one page is a laid-out child.
        assertEquals(10, pages.adapter!!.itemCount)
        assertEquals(1, pages.childCount)
        pages.scrollToPosition(2)
        waitUntil { model.currentPlayIndex.value == 2 && player(2).state == VideoPlayerTrackView.STATE_PLAYING }
        pages.scrollToPosition(9)
        // Reaching index 9, the last item, loads another ten, giving 20.
        waitUntil { pages.adapter!!.itemCount == 20 }
        activity.binding.tabHome.performClick()
        // Going back to the home tab hides this fragment rather than removing it, and shows the
        // home list.
        waitUntil { fragment.isHidden && activity.findViewById<View>(R.id.recyclerViewType).isShown }
    }

    @Test
    fun tapTogglesPlayAndPause() {
        open()
        page(0).performClick()
        assertEquals(VideoPlayerTrackView.STATE_PAUSE, player(0).state)
        assertEquals(View.VISIBLE, page(0).findViewById<View>(R.id.ivPlay).visibility)
        page(0).performClick()
        assertEquals(VideoPlayerTrackView.STATE_PLAYING, player(0).state)
    }

    @Test
    fun collectAndCancelMarkTheVideo() {
        open()
        val video = model.videoListData.value!![0]
        // video is the model's own item object, so the waits below read collectStatus and
        // collectCount as the screen changes them in place.
        val count = video.collectCount!!
        val icon = page(0).findViewById<ImageView>(R.id.ivCollectStatus)
        page(0).findViewById<View>(R.id.collect).performClick()
        waitUntil { video.collectStatus == true }
        assertEquals(count + 1, video.collectCount)
        assertEquals(setOf(video.id), server.collects(DeviceUtil.getDeviceId(app)))
        assertEquals(R.drawable.icon_collect_selected, shadowOf(icon.drawable).createdFromResId)
        // Here a second tap on the same collect view cancels, and the count must fall back to its
        // value before the first tap.
        page(0).findViewById<View>(R.id.collect).performClick()
        waitUntil { video.collectStatus == false }
        assertEquals(count, video.collectCount)
        assertEquals(emptySet<Int>(), server.collects(DeviceUtil.getDeviceId(app)))
        server.stop()
        page(0).findViewById<View>(R.id.collect).performClick()
        // No toast is awaited here, so the sleep and idle give the failed request time to finish
        // before checking that the status stayed false.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, video.collectStatus)
    }

    @Test
    fun downloadAsksForVipThenPermissionThenSaves() {
        open()
        page(0).findViewById<View>(R.id.btnDownload).performClick()
        assertEquals("开通会员，可以无限下载资源~", toast())
        startedActivity(VipActivity::class.java)
        // Signing in without membership is enough here for the next tap to reach the permission
        // prompt.
        signIn(vip = false)
        page(0).findViewById<View>(R.id.btnDownload).performClick()
        // The permission tip dialog shows while the request is pending, and after denial it must
        // be gone, which the assertNull checks.
        waitUntil { permissionTipDialog?.isAdded == true }
        denyPermissions(fragment.requireActivity())
        waitUntil { toast() == "操作失败，请重新尝试~" }
        assertNull(permissionTipDialog)
        grantStorage()
        page(0).findViewById<View>(R.id.btnDownload).performClick()
        waitUntil { toast() == "已保存至相册" }
        val video = model.videoListData.value!![0]
        // This test checks only that exactly one non-empty file was saved, not its bytes.
        assertTrue(DirectoryUtil.getSaveDir(app).listFiles()!!.single().length() > 0)
        waitUntil { server.downloads(DeviceUtil.getDeviceId(app)) == listOf(video.id) }
    }
}
