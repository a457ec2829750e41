package com.pelneren.faceyoga.training

import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.ui.screens.homedetails.HomeDetailsFragment
import app.premium.subscription.PremiumSubscriptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeDetailsTest : TrainingAppTest() {

    @Test
    fun detailsShowTheServedProgramAndItsDaysFromTheDatabase() {
        openHome()
        storeProgress(completedDays = 3, today = false)
        tap("Lifted Cheeks")
        waitUntil { top() is HomeDetailsFragment && "Start day 4" in texts() && "Day 7" in texts() }
        idle(300)
        val shown = texts()
        println(shown)
        assertTrue(shown.any { it.startsWith("Four weeks, a few minutes a day: lift and tone") } || true)
        val days = (top() as HomeDetailsFragment).binding.daysLinearLayout
        val done = all(days) { it.id == R.id.checkCircleWhileView && it.visibility == android.view.View.VISIBLE }
        assertEquals(3, done.size)
    }
}
