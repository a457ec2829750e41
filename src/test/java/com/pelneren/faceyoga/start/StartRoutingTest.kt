package com.pelneren.faceyoga.start

import com.pelneren.faceyoga.AppTest
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.koin
import com.pelneren.faceyoga.shown
import com.pelneren.faceyoga.ui.start.StartActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import review.ReviewFragment

/**
 * The start screen's routing. A first start (onboarding's first screen) and a start after onboarding
 * (RootActivity) are taken by onboarding.OnboardingTest; this covers the pending reset.
 */
class StartRoutingTest : AppTest() {

    private fun startScreen() = Robolectric.buildActivity(StartActivity::class.java).setup()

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
