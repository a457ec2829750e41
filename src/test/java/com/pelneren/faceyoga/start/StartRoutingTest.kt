package com.pelneren.faceyoga.start

import com.pelneren.faceyoga.AppTest
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.koin
import com.pelneren.faceyoga.shown
import com.pelneren.faceyoga.ui.root.RootActivity
import com.pelneren.faceyoga.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import review.ReviewFragment

class StartRoutingTest : AppTest() {

    private fun startScreen() = Robolectric.buildActivity(StartActivity::class.java).setup()

    @Test
    fun aFirstStartOpensTheOnboardingsFirstScreen() {
        val start = startScreen().get()
        waitUntil { start.shown<ReviewFragment>() != null }
        assertNull(shadowOf(start).nextStartedActivity)
    }

    @Test
    fun aStartAfterOnboardingOpensTheMainScreen() {
        koin<Preferences>().apply { setShowOnBoard(false); setResetPending(false) }
        val start = startScreen().get()
        waitUntil { shadowOf(start).peekNextStartedActivity() != null }
        assertEquals(RootActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        assertTrue(start.isFinishing)
    }

    @Test
    fun aPendingResetClearsTheDataAndRecreatesTheStartScreen() {
        val prefs = koin<Preferences>().apply { setShowOnBoard(false); setResetPending(true); setShowingPaywall(true) }
        val controller = startScreen()
        val first = controller.get()
        waitUntil { controller.get() !== first }

        assertFalse(prefs.isShowingPaywall)
        assertTrue(prefs.isShowOnBoard)
        assertNull(shadowOf(first).nextStartedActivity)
        // With the answers gone, the recreated start screen begins the onboarding again.
        waitUntil { controller.get().shown<ReviewFragment>() != null }
        assertFalse(prefs.isResetPending())
    }
}
