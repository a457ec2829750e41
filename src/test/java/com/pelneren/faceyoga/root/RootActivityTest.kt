/*
 * Starts the main screen as a returning user and checks home's content, tab switching through the
 * bottom menu, whether the paywall opens over home on a first run, and the two-press exit on back.
 * Screens are waited for by fragment type together with the texts they must show. The back test
 * moves the main looper's clock forward to cross the exit window.
 */
package com.pelneren.faceyoga.root

import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.screens.allplans.AllPlansFragment
import com.pelneren.faceyoga.ui.screens.allstories.AllStoriesFragment
import com.pelneren.faceyoga.ui.screens.newhome.NewHomeFragment
import com.pelneren.faceyoga.ui.screens.settings.SettingsFragment
import app.premium.subscription.PremiumSubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class RootActivityTest : MainScreenTest() {

    @Test
    fun mainScreenShowsHomeFromTheServerAndTheMenuSwitchesTabs() {
        returningUser()
        val root = startMainScreen().get()
        // Waiting for these texts also waits for the home data to load.
        root.waitFor(NewHomeFragment::class.java, "Lifted Cheeks", "Cheek Contour", "Warm up first")
        assertEquals(R.id.navigation_home, root.selectedTab)

        // Each tap must both show the tab's fragment with its texts and mark the same item as
        // selected in the bottom menu.
        root.tab(R.id.navigation_courses)
        root.waitFor(AllPlansFragment::class.java, "Neck and chin", "Firm Chin & Jawline")
        assertEquals(R.id.navigation_courses, root.selectedTab)

        root.tab(R.id.navigation_document)
        root.waitFor(AllStoriesFragment::class.java, "Tips", "Science")
        assertEquals(R.id.navigation_document, root.selectedTab)

        root.tab(R.id.navigation_setting)
        root.waitFor(SettingsFragment::class.java)
        assertEquals(R.id.navigation_setting, root.selectedTab)

        root.tab(R.id.navigation_home)
        root.waitFor(NewHomeFragment::class.java, "Lifted Cheeks")
        assertEquals(R.id.navigation_home, root.selectedTab)
    }

    @Test
    fun firstRunOpensThePaywallOverHomeAndLaterRunsOpenHomeAlone() {
        // Without the later-run flag the paywall opens first; the second start, with no new setup,
        // must then open home alone.
        returningUser(laterRun = false)
        val first = startMainScreen()
        first.get().waitFor(PremiumSubscriptionFragment::class.java)
        // home lies under the paywall
        assertEquals(1, first.get().supportFragmentManager.backStackEntryCount)
        // The first activity is ended before the second start, as when the app is closed and
        // opened again.
        first.pause().stop().destroy()

        val later = startMainScreen().get()
        later.waitFor(NewHomeFragment::class.java, "Lifted Cheeks")
        assertEquals(0, later.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun backOnHomeExitsOnlyOnASecondPressWithinThreeAndAHalfSeconds() {
        returningUser()
        val root = startMainScreen().get()
        root.waitFor(NewHomeFragment::class.java, "Lifted Cheeks")
        val exitToast = root.getString(R.string.user_exit_app)

        // A first press only warns with the exit toast.
        root.onBackPressed()
        assertEquals(exitToast, ShadowToast.getTextOfLatestToast())
        // 3,600 ms is past the 3.5 s window, so the next press counts as a new first press.
        passTime(3_600)
        // Cleared so the assertion below can only see a toast from the next press.
        ShadowToast.reset()
        root.onBackPressed()
        // too late: the first press has expired, this one only warns again
        assertEquals(exitToast, ShadowToast.getTextOfLatestToast())
        assertFalse(root.isFinishing)

        // 3,000 ms is within 3.5 s of the last press, so this press finishes the activity.
        passTime(3_000)
        root.onBackPressed()
        assertTrue(root.isFinishing)
    }
}
