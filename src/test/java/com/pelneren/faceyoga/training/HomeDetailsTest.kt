/*
 * Opens program 1's details screen from home after storing a day record. It checks what the screen
 * shows for that record: the texts, each day's state icon, the start button's label and, for a
 * non-pro user, the paywall. openDetails waits for the served data to appear before any check is
 * made.
 */
package com.pelneren.faceyoga.training

import android.view.View
import app.premium.subscription.PremiumSubscriptionFragment
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.screens.homedetails.HomeDetailsFragment
import com.pelneren.faceyoga.ui.screens.newhome.NewHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeDetailsTest : TrainingAppTest() {

    private fun openDetails(button: String) {
        tap("Lifted Cheeks")
        waitFor { top() is HomeDetailsFragment && button in texts() && "Day 7" in texts() && texts().any { it.endsWith(" min") } }
    }

    /**
     * Counts the visible views in the days row whose id is the given state icon, so each day is
     * counted by the icon it shows.
     */
    private fun days(state: Int) = all((top() as HomeDetailsFragment).binding.daysLinearLayout) {
        it.id == state && it.visibility == View.VISIBLE
    }.size

    @Test
    fun detailsShowTheServedProgramAndItsDaysFromTheDatabase() {
        openHome()
        // Three days are done, the last one yesterday, so day 4 is next.
        storeProgress(completedDays = 3, today = false)
        openDetails("Start day 4")
        val shown = texts()
        assertTrue(shown.containsAll(listOf("Lifted Cheeks", "Lift and tone the cheek muscles for a fresher, younger look.",
            "3 min", "4 days to the next level", "Week 4", "Day 1", "Day 7")))
        // Days 1-3 done, day 4 the current one, days 5-7 ahead.
        assertEquals(3, days(R.id.checkCircleWhileView))
        assertEquals(1, days(R.id.imageCurrentPlayImageView))
        assertEquals(3, days(R.id.playArrowNextView))
    }

    @Test
    fun startOfANonProUserGoesToThePaywall() {
        // With no stored record, the button reads Start training.
        openHome()
        openDetails("Start training")
        tap("Start training")
        waitFor { top() is PremiumSubscriptionFragment }
    }

    @Test
    fun continueTakesTheNextDayAndRepeatTheDayDoneToday() {
        openHome()
        // Day 7 has two exercises, day 6 three: the session time tells which day's plan was loaded.
        storeProgress(completedDays = 6, today = false)
        openDetails("Start day 7")
        assertTrue("2 min" in texts())

        root.onBackPressed()
        waitFor { top() is NewHomeFragment }
        // Six days done, with the last one today, make day 6 the day to repeat.
        storeProgress(completedDays = 6, today = true)
        openDetails("Repeat day 6")
        assertTrue("3 min" in texts())
    }
}
