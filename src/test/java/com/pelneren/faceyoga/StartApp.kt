/*
 * Starts the app the way a launcher would and follows each activity that it opens until one shows
 * text. It then lets the main looper settle, prints every visible text of that window and writes a
 * PNG screenshot. It checks nothing.
 */
package com.pelneren.faceyoga

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelneren.faceyoga.ui.start.StartActivity
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): launches the app as Android does, against the backend
 * replacement, prints the texts on screen and saves a screenshot. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup()
        var shown: Activity = start.get()
        // On each pass, an activity started by StartActivity is built and becomes the one
        // followed, for example StartActivity then RootActivity. The loop ends once the followed
        // window shows any visible text.
        waitUntil(30_000) {
            val next = shadowOf(start.get()).nextStartedActivity
            if (next != null) {
                shown = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                    .setup().get()
            }
            texts(shown.window.decorView).isNotEmpty()
        }
        // Fifty idles with 20 ms pauses, about a second in all, let late loads and layout settle
        // before reading.
        repeat(50) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val root = shown.window.decorView
        println("Screen: ${shown.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // coerceAtLeast(1) keeps createBitmap from getting a zero size when the view has not been
        // laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The system property screenshot picks the file; without it the file is
        // target/screenshot.png under the working directory.
        val file = File(System.getProperty("screenshot", "target/screenshot.png")).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
