package com.pelneren.faceyoga.stories

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.root.MainScreenTest
import com.pelneren.faceyoga.ui.root.RootActivity
import com.pelneren.faceyoga.ui.screens.allstories.AllStoriesFragment
import com.pelneren.faceyoga.ui.screens.newhome.NewHomeFragment
import com.pelneren.faceyoga.ui.screens.stories.StoriesFragment
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The story "Warm up first" has three pages; the server draws each page in its own colour. In the viewer,
 * frames (and so the pages' timers) run only as the test lets time pass.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoriesTest : MainScreenTest() {

    private fun pageColour(page: Int): Int = URL(server.baseUrl() + "media/img/story_1_page_$page.png").openStream()
        .use { BitmapFactory.decodeStream(it) }.getPixel(0, 0)

    private fun RootActivity.shownColour(): Int? =
        ((top() as? StoriesFragment)?.view?.findViewById<ImageView>(R.id.backgroundImageImageView)?.drawable as? BitmapDrawable)
            ?.bitmap?.getPixel(0, 0)

    /** Waits frame by frame (16 ms each) until the page is on screen. */
    private fun RootActivity.waitForPage(page: Int) {
        val colour = pageColour(page)
        waitUntil { passTime(16); shownColour() == colour }
    }

    private fun RootActivity.touch(action: Int, left: Boolean) {
        val x = if (left) 10f else resources.displayMetrics.widthPixels - 10f
        val now = SystemClock.uptimeMillis()
        top()!!.requireView().findViewById<View>(R.id.onTouchEventFrameLayout)
            .dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 300f, 0))
    }

    private fun RootActivity.tap(left: Boolean) {
        touch(MotionEvent.ACTION_DOWN, left)
        touch(MotionEvent.ACTION_UP, left)
    }

    private fun openWarmUpFromHome(): RootActivity {
        returningUser()
        val root = startMainScreen().get()
        root.waitFor(NewHomeFragment::class.java, "Warm up first")
        ShadowChoreographer.setPaused(true)
        tapText(root.findViewById(R.id.storiesListView), "Warm up first")
        root.waitForPage(1)
        return root
    }

    @Test
    fun theViewerShowsTheStorysPagesAndMovesOnByTimeAndByTaps() {
        val root = openWarmUpFromHome()
        passTime(10_000)
        root.waitForPage(2)
        root.tap(left = false)
        root.waitForPage(3)
        root.tap(left = true)
        root.waitForPage(2)

        // holding pauses the page's time (a frame passes first, as on a device, for the pause to take hold)
        root.touch(MotionEvent.ACTION_DOWN, left = false)
        passTime(16)
        passTime(10_000)
        Thread.sleep(250)
        root.touch(MotionEvent.ACTION_UP, left = false)
        passTime(16)
        assertEquals(pageColour(2), root.shownColour())
        passTime(10_000)
        root.waitForPage(3)
    }

    @Test
    fun theFirstPageHasNoPreviousAndTheLastPageClosesTheViewer() {
        val root = openWarmUpFromHome()
        root.tap(left = true)
        passTime(16)
        assertEquals(pageColour(1), root.shownColour())
        root.tap(left = false)
        root.tap(left = false)
        root.waitForPage(3)
        root.tap(left = false)
        waitUntil { passTime(16); root.top() is NewHomeFragment }
    }

    @Test
    fun anOpenedStoryIsMarkedSeenInTheStoryLists() {
        returningUser()
        val root = startMainScreen().get()
        root.waitFor(NewHomeFragment::class.java, "Warm up first")
        root.tab(R.id.navigation_document)
        root.waitFor(AllStoriesFragment::class.java, "Warm up first", "How face yoga works")
        /** Whether the list on screen shows the story as new (its ring); null while no list shows it. */
        fun isNew(title: String): Boolean? {
            var v: View = root.top()?.view?.let { findText(it, title) } ?: return null
            while (v.findViewById<View>(R.id.firstImage) == null) v = v.parent as View
            return v.findViewById<View>(R.id.firstImage).visibility == View.VISIBLE
        }
        assertEquals(true, isNew("Warm up first"))

        // the viewer runs through the story's pages on its own and returns to the list
        tapText(root.top()!!.requireView(), "Warm up first")
        waitUntil { root.top() is AllStoriesFragment && isNew("Warm up first") == false }
        assertEquals(true, isNew("How face yoga works"))

        root.tab(R.id.navigation_home)
        waitUntil { root.top() is NewHomeFragment && isNew("Warm up first") == false }
        assertEquals(true, isNew("How face yoga works"))
    }
}
