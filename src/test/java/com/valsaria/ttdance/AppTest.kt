/*
 * Gives each Robolectric test a fresh local video server plus helpers for driving the app. Before
 * each test a server starts on a port the system picks, and its loopback address goes into
 * MyApplication.BASE_URL_PROPERTY. After each test the server stops and the process-wide flags for
 * unlimited downloads, the home interstitial, the rewarded ad and WeChat pay are set back to
 * false. Subclasses sign users in, grant or deny storage, pump the main looper until a condition
 * holds, and read toasts, started activities and on-screen texts.
 */
package com.valsaria.ttdance

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.common.LoginManager
import com.ahzy.common.util.ConfigSwitches
import com.ahzy.topon.module.reward.RewardAdHelper
import com.ahzy.wechatloginpay.WeChatPay
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.VideoServer
import java.time.Duration

/** Base of the tests: the video server from stubs/server on a free loopback port, as the app's server. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: VideoServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which server.port() then reports.
        server = VideoServer.start(0)
        System.setProperty(MyApplication.BASE_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        server.stop()
        // These switches are static and process-wide, so without this reset a test's settings
        // would leak into the tests after it.
        ConfigSwitches.set(ConfigSwitches.DOWNLOAD_UNLIMITED, false)
        ConfigSwitches.set("home_interstitial", false)
        RewardAdHelper.watchedForTest = false
        WeChatPay.paidForTest = false
    }

    fun signIn(vip: Boolean) = LoginManager.saveUser(app, LoginManager.User("tester", vip))

    fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Answers the activity's last permission request with a denial. */
    fun denyPermissions(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission
        // Passes -1, which is PackageManager.PERMISSION_DENIED, for every requested permission,
        // with the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
    }

    /** Runs the main thread until condition holds, giving the server's answers time to come. */
    fun waitUntil(condition: () -> Boolean) {
        // Ten seconds of wall-clock time, because the server answers on real threads.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Each round advances the looper by 20 ms of simulated time, so posted and delayed
            // main-thread work runs. The real sleep after it gives the server time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // check throws IllegalStateException, which fails the test once the deadline passes.
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The activity the app asked to start next, created and shown. */
    fun <T : Activity> startedActivity(type: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each call sees the next start
        // in order.
        val intent: Intent = shadowOf(app).nextStartedActivity
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Every text shown under view. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
