/*
 * Checks the home tab of a returning user against the plans the backend replacement serves. The
 * texts of three areas are read: today's sessions, the other plans and the stories strip. Progress
 * put in the database before start must show up as day counters, and a server with no plans must
 * leave today empty.
 */
package com.pelneren.faceyoga.home

import app.data.entity.ProgramEntity
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.model.V2HomeDetailsData
import com.pelneren.faceyoga.root.MainScreenTest
import com.pelneren.faceyoga.ui.root.RootActivity
import com.pelneren.faceyoga.ui.screens.homedetails.HomeDetailsFragment
import com.pelneren.faceyoga.ui.screens.newhome.NewHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class NewHomeTest : MainScreenTest() {

    /**
     * Today's area lists the everyday session first, then one entry for each started program, as
     * day counter and name.
     */
    private fun RootActivity.today() = texts(findViewById(R.id.currentDayLinearLayout))
    private fun RootActivity.otherPlans() = texts(findViewById(R.id.otherCollectionRecyclerView))

    @Test
    fun homeListsTodaysDaysAndOtherPlansAndATapOpensTheDetails() {
        returningUser()
        val root = startMainScreen().get()
        // Waiting for both names makes sure today's area and the other plans are filled before
        // they are read.
        root.waitFor(NewHomeFragment::class.java, "Lifted Cheeks", "Cheek Contour")
        // the everyday session, then the current program: the first of the chosen face part (cheeks)
        assertEquals(listOf("5 minutes", "Everyday 5-minute workout", "Day 1 / 28", "Lifted Cheeks"), root.today())
        // the same face part's untouched programs
        assertEquals(listOf("Cheek Contour"), root.otherPlans())
        assertEquals(listOf("Warm up first", "How face yoga works"), texts(root.findViewById(R.id.storiesListView)))

        tapText(root.findViewById(R.id.currentDayLinearLayout), "Lifted Cheeks")
        waitUntil { root.top() is HomeDetailsFragment }
        // Lifted Cheeks is program 1, and the details screen gets that id in its data argument.
        assertEquals(1, root.top()!!.requireArguments().getParcelable<V2HomeDetailsData>("data")!!.idProgram)
    }

    @Test
    fun progressStoredInTheDatabaseIsMergedIntoTodaysDays() {
        returningUser()
        // 86_400_000 ms is 24 hours, so the last completed day counts as yesterday.
        val yesterday = System.currentTimeMillis() - 86_400_000L
        // day 6 of the current program, day 4 of a program of another face part
        storeProgress(ProgramEntity(1, completedDays = 6, lastCompletedDay = yesterday),
            ProgramEntity(3, completedDays = 4, lastCompletedDay = yesterday))
        val root = startMainScreen().get()
        root.waitFor(NewHomeFragment::class.java, "Firm Chin & Jawline")
        // Program 1 shows day 6 as stored. Program 3, of another face part, joins today's area
        // with day 4 because it has progress.
        assertEquals(listOf("5 minutes", "Everyday 5-minute workout", "Day 6 / 28", "Lifted Cheeks", "Day 4 / 28", "Firm Chin & Jawline"),
            root.today())
        assertEquals(listOf("Cheek Contour"), root.otherPlans())
    }

    @Test
    fun aServerWithNoPlansLeavesTodaysDaysEmpty() {
        returningUser()
        // The server object is shared by the whole class, so the flag is reset in finally even
        // when the test fails.
        server.testNoPlans = true
        try {
            val root = startMainScreen().get()
            root.waitFor(NewHomeFragment::class.java, "Warm up first")
            // Waiting until loading ends makes the empty list the final state rather than one
            // still loading.
            waitUntil { (root.top() as NewHomeFragment).viewModel.loadingLiveData.value == false }
            assertEquals(emptyList<String>(), root.today())
        } finally {
            server.testNoPlans = false
        }
    }
}
