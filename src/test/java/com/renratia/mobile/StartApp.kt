package com.renratia.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README, "Start"): runs the app in its host, Robolectric, against the backend
 * replacement, as a phone would from its launcher, then prints the screen it reaches and saves a
 * screenshot of it in target/start-screen.png. A launcher, not a test: its name is outside
 * surefire's default includes, so only `-Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // Touching the server starts it on first use.
        println("Backend replacement at " + TestBackend.server.url())
        val app = RuntimeEnvironment.getApplication()
        // Fails here if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(launch)
        // The splash waits on network calls before moving on, so this allows 40 s rather than the
        // default 10 s.
        TestBackend.waitUntil(40_000) { shadowOf(splash).peekNextStartedActivity() != null }
        val screen = open(shadowOf(splash).nextStartedActivity)
        // Runs the work the new screen posted, so the texts and drawing below see it settled.
        shadowOf(Looper.getMainLooper()).idle()

        println("Screen: " + screen.javaClass.name)
        // Peeked, not taken, only to report a screen stacked on this one.
        shadowOf(screen).peekNextStartedActivity()?.let { println("  (it opens " + it.component!!.className + " over itself)") }
        texts(screen.window.decorView).forEach { println("  " + it) }

        val root = screen.window.decorView
        // The qualifiers give 360x640 dp at xhdpi (2x), so the bitmap is 720x1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png").absoluteFile
        // PNG is lossless, so the quality argument has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    private fun texts(v: View): List<String> = when {
        // Hidden views are skipped together with everything inside them.
        !v.isShown -> emptyList()
        // Blank labels are dropped after trimming.
        v is TextView -> listOf(v.text.toString().trim()).filter { it.isNotEmpty() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
