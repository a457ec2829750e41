package com.pelneren.faceyoga.courses

import app.data.entity.ProgramEntity
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.model.V2HomeDetailsData
import com.pelneren.faceyoga.root.MainScreenTest
import com.pelneren.faceyoga.ui.screens.allplans.AllPlansFragment
import com.pelneren.faceyoga.ui.screens.homedetails.HomeDetailsFragment
import com.pelneren.faceyoga.ui.screens.newhome.NewHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** A tall screen, so that every category row is laid out. */
@Config(qualifiers = "h2000dp")
class AllPlansTest : MainScreenTest() {

    @Test
    fun coursesListTheServedPlansByCategoryWithTheirProgressAndATapOpensTheDetails() {
        returningUser()
        storeProgress(ProgramEntity(4, completedDays = 9, lastCompletedDay = System.currentTimeMillis() - 86_400_000L))
        val root = startMainScreen().get()
        root.waitFor(NewHomeFragment::class.java, "Lifted Cheeks")
        root.tab(R.id.navigation_courses)
        root.waitFor(AllPlansFragment::class.java, "Whole Face Yoga")

        // categories in the server's order, each with its title; a day shows on started plans only:
        // the current program of home (day 1) and one with stored progress
        assertEquals(
            listOf(
                "Cheeks", "Lifted Cheeks", "Day 1 / 28", "Cheek Contour",
                "Neck and chin", "Firm Chin & Jawline",
                "Eyes", "Bright Eyes", "Day 9 / 28",
                "Forehead", "Smooth Forehead",
                "Whole face", "Whole Face Yoga"
            ),
            texts(root.findViewById(R.id.categoryAllPlansRecyclerView))
        )

        tapText(root.top()!!.requireView(), "Cheek Contour")
        waitUntil { root.top() is HomeDetailsFragment }
        assertEquals(2, root.top()!!.requireArguments().getParcelable<V2HomeDetailsData>("data")!!.idProgram)
    }
}
