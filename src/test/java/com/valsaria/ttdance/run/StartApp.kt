/*
 * Finds the package's launcher activity through the package manager, builds it with Robolectric
 * and lets the main looper run for a while. It then walks the decor view tree, printing each
 * visible text with indentation by depth. Only when the graphics mode property is NATIVE does it
 * also draw the decor view into a PNG.
 */
package com.valsaria.ttdance.run

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Not a test: starts the app as a phone would, against the server the ttdance.baseUrl property
 * names, prints what its screen shows and, with native graphics, saves target/screens/start.png.
 * Run through README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless the package declares exactly one launcher activity.
        val name = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<android.app.Activity>).setup().get()
        // 100 rounds of 30 ms advance the looper clock by 3 s, and the real sleeps give work on
        // other threads about the same time to post its results.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
            Thread.sleep(30)
        }
        val root = activity.window.decorView
        println("Screen of $name:")
        print(root, "  ")
        if (GraphicsMode.Mode.NATIVE.name == System.getProperty("robolectric.graphicsMode")) {
            // createBitmap rejects a zero width or height, so this needs the decor view laid out
            // by setup().
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/start.png").apply { parentFile!!.mkdirs() }
            // PNG is lossless, so the quality argument of 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: $file")
        }
    }

    private fun print(view: View, indent: String) {
        // A hidden or gone view skips its whole subtree, including visible children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(indent + view.text)
        // Each level of depth adds two spaces to the indent.
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
    }
}
