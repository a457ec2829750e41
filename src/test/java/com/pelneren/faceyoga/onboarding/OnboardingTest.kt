package com.pelneren.faceyoga.onboarding

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.audio.base.BackgroundAudioFragment
import app.ui.newboard10.NewBoard10Fragment
import com.pelneren.faceyoga.AppTest
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.ui.root.RootActivity
import com.pelneren.faceyoga.ui.screens.stories.StoriesFragment
import com.pelneren.faceyoga.ui.start.StartActivity
import com.pelneren.faceyoga.ui.start.newonboard0.NewOnboard0Fragment
import com.pelneren.faceyoga.ui.start.newonboard1.NewBoard1Fragment
import com.pelneren.faceyoga.ui.start.newonboard2.NewBoard2Fragment
import com.pelneren.faceyoga.ui.start.newonboard3.NewBoard3Fragment
import com.pelneren.faceyoga.ui.start.newonboard4.NewBoard4Fragment
import com.pelneren.faceyoga.ui.start.newonboard5.NewBoard5Fragment
import com.pelneren.faceyoga.ui.start.newonboard7.NewBoard7Fragment
import com.pelneren.faceyoga.ui.start.newonboard9.NewBoard9Fragment
import com.pelneren.faceyoga.ui.start.newonboardloader.NewBoardLoaderFragment
import guide.GuideFragment
import intro.IntroFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import review.ReviewFragment

class OnboardingTest : AppTest() {

    private lateinit var start: StartActivity

    private fun screen(): Fragment? =
        start.supportFragmentManager.findFragmentById(R.id.startActivityContainerFrameLayout)

    /** Waits for the screen of this class, with its view laid out and its first state drawn. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> on(type: Class<F>, ready: (F) -> Boolean = { true }): F {
        waitUntil { type.isInstance(screen()) && screen()!!.view != null && ready(screen() as F) }
        val f = screen() as F
        println("${type.simpleName}: ${texts(f.requireView())}")
        return f
    }

    /** A user's tap: the view must be shown and enabled. */
    private fun tap(view: View) {
        assertTrue("$view shown", view.isShown)
        assertTrue("$view enabled", view.isEnabled)
        view.performClick()
    }

    /** The text row at index in a list the screen fills. */
    private fun row(list: ViewGroup, index: Int): TextView = texts(list.getChildAt(index)).let {
        list.getChildAt(index).let { v -> (v as? TextView) ?: (v as ViewGroup).getChildAt(0) as TextView }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun swipeTap(view: View, x: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 100f, 0))
    }

    private val prefs get() = GlobalContext.get().get<Preferences>()

    private fun startApp() {
        start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    }

    @Test
    fun walksTheQuestionnaireToTheMainScreen() {
        startApp()
        val first = on(ReviewFragment::class.java)
        tap(first.binding.actionTextView)

        val stories = on(StoriesFragment::class.java)
        val right = stories.resources.displayMetrics.widthPixels * 0.75f
        repeat(4) { swipeTap(stories.binding.onTouchEventFrameLayout, right); waitUntil { true } }
        waitUntil { stories.binding.previousTextView.isShown }
        tap(stories.binding.previousTextView)

        val part = on(NewOnboard0Fragment::class.java)
        assertTrue(!part.binding.start.isEnabled)
        tap(part.binding.categoryLinearLayout.findViewWithTag<View>("4"))
        waitUntil { part.binding.start.isEnabled }
        tap(part.binding.start)
        assertEquals(4, prefs.chatOptionBelow)

        val concerns = on(NewBoard1Fragment::class.java) { it.binding.bothersLayout.childCount > 2 }
        val second = row(concerns.binding.bothersLayout, 2).text.toString()
        tap(row(concerns.binding.bothersLayout, 2))
        waitUntil { concerns.binding.nextButton.isEnabled }
        Thread.sleep(5)
        tap(row(concerns.binding.bothersLayout, 0))
        waitUntil { true }
        tap(concerns.binding.nextButton)

        val summary = on(NewBoard2Fragment::class.java) { it.binding.titleTextView.text.isNotBlank() }
        assertTrue(summary.binding.titleTextView.text.contains(second))
        tap(summary.binding.continueTextView)

        val age = on(NewBoard3Fragment::class.java) { it.binding.ageLinearLayout.childCount > 1 }
        tap(row(age.binding.ageLinearLayout, 1))
        waitUntil { age.binding.nextTextView.isEnabled }
        tap(age.binding.nextTextView)

        val about = on(NewBoard4Fragment::class.java)
        tap(about.binding.actionTextView)

        val practice = on(NewBoard5Fragment::class.java) { it.binding.practiceLayout.childCount > 2 }
        tap(row(practice.binding.practiceLayout, 2))
        waitUntil { practice.binding.titleText.isEnabled }
        tap(practice.binding.titleText)

        val guide = on(GuideFragment::class.java)
        tap(guide.binding.titleTextView)

        val length = on(NewBoard7Fragment::class.java) { it.binding.infoLinearLayout.childCount > 1 }
        tap(row(length.binding.infoLinearLayout, 1))
        waitUntil { length.binding.titleTextView.isEnabled }
        tap(length.binding.titleTextView)

        val intro = on(IntroFragment::class.java)
        tap(intro.binding.titleTextView)

        val period = on(NewBoard9Fragment::class.java) { it.binding.resultPeriodLinearLayout.childCount > 1 }
        tap(row(period.binding.resultPeriodLinearLayout, 0))
        waitUntil { period.binding.nextTextView.isEnabled }
        tap(period.binding.nextTextView)

        val faq = on(NewBoard10Fragment::class.java)
        tap(faq.binding.continueTextView)

        on(NewBoardLoaderFragment::class.java)
        waitUntil(25_000) { start.isFinishing }
        assertEquals(RootActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)

        val p = prefs
        assertEquals(listOf(0, 2), p.bothers.filter { it.checkedTime != 0L }.sortedBy { it.checkedTime }.map { it.id }.reversed())
        assertEquals(listOf(1), p.ages.filter { it.isSelected }.map { it.id })
        assertEquals(listOf(2), p.practices.filter { it.isSelected }.map { it.id })
        assertEquals(listOf(1), p.sessionTimes.filter { it.isSelected }.map { it.id })
        assertEquals(listOf(0), p.resultPeriods.filter { it.isSelected }.map { it.id })
        assertTrue(!p.isShowOnBoard)
    }
}
