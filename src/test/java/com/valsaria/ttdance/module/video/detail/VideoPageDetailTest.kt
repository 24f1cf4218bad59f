/*
 * Drives the video detail screen with Robolectric against the test server: open() starts it
 * through its launcher with a video type and waits for the first page to play, and the tests then
 * check paging, tap to pause and resume, loading more at the last page, the play counter, collect
 * and cancel, download behind membership and storage permission, and unlocking on a payment event.
 * pages and model are getters read through the activity field, so every helper needs open() first,
 * and a second open() makes them follow the new screen.
 */
package com.valsaria.ttdance.module.video.detail

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.DeviceUtil
import com.valsaria.ttdance.AppTest
import com.valsaria.ttdance.R
import com.valsaria.ttdance.module.mine.vip.VipActivity
import com.video.player.lib.view.VideoPlayerTrackView
import fileutil.DirectoryUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import server.VideoServer

class VideoPageDetailTest : AppTest() {
    private lateinit var activity: VideoPageDetailActivity
    private val pages get() = activity.binding.rvLittleVideo
    private val model get() = activity.mViewModel

    private fun open(type: Int) {
        VideoPageDetailActivity.Launcher.start(app, Bundle().apply { putInt(VideoPageDetailViewModel.VIDEO_TYPE, type) })
        activity = startedActivity(VideoPageDetailActivity::class.java)
        // Each test starts from a laid-out first page whose player already reports playing, so a
        // later state check sees the effect of the test's own action.
        waitUntil { pages.childCount > 0 && player(0).state == VideoPlayerTrackView.STATE_PLAYING }
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so the !!
     * makes this throw unless the page is on screen.
     */
    private fun page(position: Int) = pages.findViewHolderForAdapterPosition(position)!!.itemView
    private fun player(position: Int) = page(position).findViewById<VideoPlayerTrackView>(R.id.player)
    /**
     * The shadow's createdFromResId is the resource the drawable was loaded from, which lets the
     * collect icon be compared by resource id.
     */
    private fun collectIcon(position: Int) = shadowOf(page(position).findViewById<ImageView>(R.id.ivCollectStatus).drawable).createdFromResId

    @Test
    fun openShowsTheTypesFirstPageOneAPage() {
        open(2)
        assertEquals(4, model.pageVideoData.videoList.size)
        // One child for a four-item list shows that a single page fills the list.
        assertEquals(1, pages.childCount)
        assertEquals(model.pageVideoData.videoList[0].title, player(0).title)
        // The source is a file v<n>.mp4 on the local server, with the port in the URL.
        assertTrue(player(0).dataSource!!.matches(Regex("http://127.0.0.1:\\d+/files/v\\d.mp4")))
        assertEquals(View.VISIBLE, page(0).findViewById<View>(R.id.btn_go_vip).visibility)
    }

    @Test
    fun tapTogglesPlayAndPause() {
        open(2)
        val playIcon = page(0).findViewById<View>(R.id.ivPlay)
        page(0).performClick()
        assertEquals(VideoPlayerTrackView.STATE_PAUSE, player(0).state)
        assertEquals(View.VISIBLE, playIcon.visibility)
        page(0).performClick()
        assertEquals(VideoPlayerTrackView.STATE_PLAYING, player(0).state)
        assertEquals(View.GONE, playIcon.visibility)
    }

    @Test
    fun lastPageLoadsTheNextAndAFailedLoadKeepsTheList() {
        // Type 1 serves ten videos first, and reaching index 9, the last one, brings two more.
        open(1)
        assertEquals(10, model.pageVideoData.videoList.size)
        pages.scrollToPosition(9)
        waitUntil { model.pageVideoData.videoList.size == 12 && model.currentPosition == 9 }
        // The second open() gives a fresh screen with ten videos again, because pages and model
        // read the new activity.
        open(1)
        val port = server.port()
        server.stop()
        pages.scrollToPosition(9)
        waitUntil { model.currentPosition == 9 }
        // The sleep lets work off the main thread end before idle() runs whatever it posted to the
        // main looper. Only then is the unchanged size of ten meaningful.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10, model.pageVideoData.videoList.size)
        // The server restarts on the old port because the loaded video URLs carry that port.
        server = VideoServer.start(port)
        // Moving to 8 and back to 9 reaches the last page again, which triggers the next load.
        pages.scrollToPosition(8)
        waitUntil { model.currentPosition == 8 }
        pages.scrollToPosition(9)
        waitUntil { model.pageVideoData.videoList.size == 12 }
    }

    @Test
    fun everyThirdPlayScrollsOn() {
        open(1)
        pages.scrollToPosition(1)
        waitUntil { model.currentPosition == 1 }
        assertEquals(2, model.playCount.value)
        pages.scrollToPosition(2)
        waitUntil { model.currentPosition == 3 }
        assertEquals(4, model.playCount.value)
    }

    @Test
    fun collectAndCancelOnAPage() {
        open(2)
        val id = model.pageVideoData.videoList[0].id!!
        page(0).findViewById<View>(R.id.collect).performClick()
        waitUntil { toast() == "添加收藏成功" }
        assertEquals(R.drawable.icon_collect_selected, collectIcon(0))
        assertEquals(setOf(id), server.collects(DeviceUtil.getDeviceId(app)))
        // Cancelling goes through the addCollect view on this screen, not the collect view tapped
        // to add.
        page(0).findViewById<View>(R.id.addCollect).performClick()
        waitUntil { toast() == "取消收藏成功" }
        assertEquals(R.drawable.icon_collect_normal, collectIcon(0))
        assertEquals(emptySet<Int>(), server.collects(DeviceUtil.getDeviceId(app)))
        // With the server stopped, a collect cannot succeed, so the icon stays at the normal
        // drawable.
        server.stop()
        page(0).findViewById<View>(R.id.collect).performClick()
        waitUntil { toast() == "" }
        assertEquals(R.drawable.icon_collect_normal, collectIcon(0))
    }

    @Test
    fun downloadNeedsVipThenSavesAndRecords() {
        open(2)
        // Before signIn, the tap must lead to VipActivity rather than a download.
        page(0).findViewById<View>(R.id.btnDownload).performClick()
        assertEquals("开通会员，可以无限下载资源~", toast())
        startedActivity(VipActivity::class.java)
        signIn(vip = true)
        page(0).findViewById<View>(R.id.btnDownload).performClick()
        // Denying the permission request ends in the retry toast and saves nothing, so the save
        // directory still holds a single file later.
        denyPermissions(activity)
        waitUntil { toast() == "操作失败，请重新尝试~" }
        grantStorage()
        page(0).findViewById<View>(R.id.btnDownload).performClick()
        waitUntil { toast() == "已保存至相册" }
        val video = model.pageVideoData.videoList[0]
        // single() requires exactly one saved file, and its bytes must equal the media file named
        // by the last segment of the video URL.
        assertTrue(DirectoryUtil.getSaveDir(app).listFiles()!!.single().readBytes()
            .contentEquals(java.io.File("stubs/server/media/" + video.videoUrl!!.substringAfterLast('/')).readBytes()))
        // The server records the download under the device id, once, for the first video.
        waitUntil { server.downloads(DeviceUtil.getDeviceId(app)) == listOf(video.id) }
    }

    @Test
    fun unlockMarksTheCurrentVideo() {
        open(2)
        // Posting the payment event on the default EventBus must set videoUnlocked and mark the
        // current video as a member video.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.valsaria.ttdance.data.event.PayVipSuccessEvent())
        waitUntil { model.videoUnlocked.value == true }
        assertEquals(true, model.pageVideoData.videoList[0].isVip)
    }
}
