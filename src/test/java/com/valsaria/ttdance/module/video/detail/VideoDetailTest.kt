/*
 * Tests the video detail screen against the stub server. Each test signs in a non-VIP user, opens
 * video 5 through the navigator and waits for the server's data. The tests cover playback and the
 * recommended list, collecting and uncollecting through the server with its dialogs, and
 * downloads. Downloads are gated for non-VIPs behind a VIP offer or a rewarded ad, save files for
 * VIPs, and leave no file after a denied permission or a missing file. Unlocking by ad or by a
 * posted PayVipSuccessEvent plays the video.
 */
package com.valsaria.ttdance.module.video.detail

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.DeviceUtil
import com.ahzy.common.LoginManager
import com.ahzy.topon.module.reward.RewardAdHelper
import com.valsaria.ttdance.AppTest
import com.valsaria.ttdance.R
import com.valsaria.ttdance.data.event.PayVipSuccessEvent
import com.valsaria.ttdance.module.mine.vip.VipActivity
import com.video.player.lib.view.VideoPlayerTrackView
import fileutil.DirectoryUtil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class VideoDetailTest : AppTest() {
    /**
     * Each open signs a non-VIP user in again, so a test that needs VIP signs in after opening.
     */
    private fun open(id: Int): VideoDetailActivity {
        signIn(vip = false)
        VideoDetailActivity.VideoDetailNavigator.open(app, Bundle().apply { putInt(VideoDetailViewModel.VIDEO_ID, id) })
        return startedActivity(VideoDetailActivity::class.java)
    }

    private fun VideoDetailActivity.button(text: String) = findButton(window.decorView, text)!!

    /**
     * Depth-first search for a Button whose text equals the given text exactly.
     */
    private fun findButton(view: View, text: String): Button? = when (view) {
        is Button -> view.takeIf { it.text == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Closed dialogs can stay in this list without a view, so callers filter on view != null to
     * get the showing one.
     */
    private fun dialogs(activity: VideoDetailActivity) = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()

    @Test
    fun openPlaysVideoAndListsRecommended() {
        val activity = open(5)
        val player = activity.findViewById<VideoPlayerTrackView>(R.id.videoPlayer)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { player.dataSource != null && list.childCount > 0 }
        // Video 5's data source is the stub server's v2.mp4, and it starts playing.
        assertTrue(player.dataSource!!.endsWith("/files/v2.mp4"))
        assertEquals(VideoPlayerTrackView.STATE_PLAYING, player.state)
        assertEquals(10, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        val next = startedActivity(VideoDetailActivity::class.java)
        assertEquals(1, next.intent.getIntExtra(VideoDetailViewModel.VIDEO_ID, 0))
        // The header's first child is the back control, which finishes the activity.
        activity.mViewBinding.headerLayout.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun collectAndCancelGoThroughServer() {
        val activity = open(5)
        waitUntil { activity.mViewModel.videoLiveData.value != null }
        activity.button("收藏").performClick()
        waitUntil { activity.mViewModel.collectStatus.value == true && dialogs(activity).isNotEmpty() }
        val deviceId = DeviceUtil.getDeviceId(app)
        // The server records collects per device id, so the set holds video 5 after collecting and
        // is empty after cancelling.
        assertEquals(setOf(5), server.collects(deviceId))
        assertTrue(texts(dialogs(activity)[0].requireView()).contains("收藏成功"))
        findButton(dialogs(activity)[0].requireView(), "关闭")!!.performClick()
        waitUntil { dialogs(activity).isEmpty() }
        activity.button("收藏").performClick()
        waitUntil { activity.mViewModel.collectStatus.value == false && dialogs(activity).any { it.view != null } }
        assertTrue(texts(dialogs(activity).single { it.view != null }.requireView()).contains("取消收藏"))
        assertEquals(emptySet<Int>(), server.collects(deviceId))
        server.stop()
        activity.button("收藏").performClick()
        // With the server stopped, collecting fails with a toast, and collectStatus stays false.
        waitUntil { toast() == "添加收藏失败" }
        assertEquals(false, activity.mViewModel.collectStatus.value)
    }

    @Test
    fun downloadAsNonVipAsksForVipOrAd() {
        val activity = open(5)
        waitUntil { activity.mViewModel.videoLiveData.value != null }
        activity.button("看广告解锁").performClick()
        // Without a watched ad, the unlock gives only this toast.
        waitUntil { toast() == "请坚持看完哟,否则无法使用该功能!~" }
        activity.button("下载").performClick()
        waitUntil { dialogs(activity).any { it.view != null } }
        val hint = dialogs(activity).single { it.view != null }.requireView()
        // A non-VIP download opens a hint dialog whose VIP button starts VipActivity.
        findButton(hint, "开通会员")!!.performClick()
        startedActivity(VipActivity::class.java)
        RewardAdHelper.watchedForTest = true
        grantStorage()
        activity.button("下载").performClick()
        waitUntil { dialogs(activity).any { it.view != null } }
        // With the ad marked as watched and storage granted, unlocking from the hint saves the
        // file. vipStatus stays false, so this unlock does not make the user a VIP.
        findButton(dialogs(activity).single { it.view != null }.requireView(), "看视频解锁")!!.performClick()
        waitUntil { toast() == "已保存至相册" }
        assertEquals(false, activity.mViewModel.vipStatus.value)
    }

    @Test
    fun downloadAsVipSavesAndRecords() {
        val activity = open(5)
        signIn(vip = true)
        grantStorage()
        waitUntil { activity.mViewModel.videoLiveData.value != null }
        activity.button("下载").performClick()
        waitUntil { toast() == "已保存至相册" }
        // The VIP download shows the loading dialog with a 60-second countdown.
        assertEquals(60, activity.loadingDialog.countdown)
        val saved = DirectoryUtil.getSaveDir(app).listFiles()!!.single()
        // The saved file must match the stub media byte for byte, and it must be the only file in
        // the save folder.
        assertTrue(saved.readBytes().contentEquals(File("stubs/server/media/v2.mp4").readBytes()))
        // The server's download record for this device must list video 5 once.
        waitUntil { server.downloads(DeviceUtil.getDeviceId(app)) == listOf(5) }
    }

    @Test
    fun downloadErrorsLeaveNoFile() {
        val activity = open(5)
        signIn(vip = true)
        waitUntil { activity.mViewModel.videoLiveData.value != null }
        activity.button("下载").performClick()
        // Denying the storage request ends in a failure toast.
        denyPermissions(activity)
        waitUntil { toast() == "操作失败，请重新尝试~" }
        grantStorage()
        // Pointing the URL at a missing file must give a download error and leave the save folder
        // empty.
        activity.mViewModel.videoLiveData.value!!.videoUrl += ".missing"
        activity.button("下载").performClick()
        waitUntil { toast() == "下载错误" }
        assertEquals(0, DirectoryUtil.getSaveDir(app).listFiles()!!.size)
    }

    @Test
    fun adUnlockAndPaidVipUnlockThePlayer() {
        val activity = open(5)
        waitUntil { activity.mViewModel.videoLiveData.value != null }
        assertEquals(false, activity.mViewModel.vipStatus.value)
        RewardAdHelper.watchedForTest = true
        activity.button("看广告解锁").performClick()
        waitUntil { activity.mViewModel.vipStatus.value == true }
        // An ad unlock sets vipStatus true and starts playback.
        assertEquals(VideoPlayerTrackView.STATE_PLAYING, activity.mViewBinding.videoPlayer.state)
        val other = open(6)
        waitUntil { other.mViewModel.videoLiveData.value != null }
        // A posted PayVipSuccessEvent must unlock the other open detail screen as well.
        EventBus.getDefault().post(PayVipSuccessEvent())
        waitUntil { other.mViewModel.vipStatus.value == true }
        // The VIP button is still shown after the unlock, and it opens VipActivity.
        other.button("开通会员").performClick()
        startedActivity(VipActivity::class.java)
    }
}
