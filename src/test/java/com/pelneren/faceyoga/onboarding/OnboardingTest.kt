/*
 * Walks the new-user onboarding inside StartActivity screen by screen. Each screen is awaited in
 * the start container and must show at least two texts; taps must hit shown, enabled views, as a
 * user's would. Some tests jump straight to a step through the Koin ResultDispatcher. The answers
 * are then checked in Preferences, which is resolved again on every read. Each test ends with the
 * stored answers, the enabled state of next buttons, back navigation or whether the next start
 * skips onboarding.
 */
package com.pelneren.faceyoga.onboarding

import android.os.Looper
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
import results.ResultDispatcher
import app.navigation.Screens
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Assert.assertFalse

class OnboardingTest : AppTest() {

    /**
     * Set by startApp. screen() reads whatever fragment sits in this activity's start container.
     */
    private lateinit var start: StartActivity

    private fun screen(): Fragment? =
        start.supportFragmentManager.findFragmentById(R.id.startActivityContainerFrameLayout)

    /** Waits for the screen of this class, with its view laid out and its first state drawn. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> on(type: Class<F>, ready: (F) -> Boolean = { true }): F {
        // ready is called only after the type check passes, so the cast to F holds. It lets a
        // caller wait until lists are filled or a title is drawn.
        waitUntil { type.isInstance(screen()) && screen()!!.view != null && ready(screen() as F) }
        val f = screen() as F
        val shown = texts(f.requireView())
        println("${type.simpleName}: $shown")
        // Fewer than two visible texts means the screen has not drawn its content yet.
        assertTrue("${type.simpleName} shows its texts: $shown", shown.size >= 2)
        return f
    }

    /** A user's tap: the view must be shown and enabled. */
    private fun tap(view: View) {
        // performClick runs the listener even on a hidden or disabled view, so these checks stand
        // in for what a real finger could reach.
        assertTrue("$view shown", view.isShown)
        assertTrue("$view enabled", view.isEnabled)
        view.performClick()
    }

    /** The text row at index in a list the screen fills. */
    private fun row(list: ViewGroup, index: Int): TextView =
        list.getChildAt(index).let { v -> (v as? TextView) ?: (v as ViewGroup).getChildAt(0) as TextView }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps through the intro stories on their right half and presses the last page's button. */
    private fun passStories() {
        val stories = on(StoriesFragment::class.java)
        // Three quarters of the width lands on the right half. Four short taps there move through
        // the pages until the last page's button appears.
        val right = stories.resources.displayMetrics.widthPixels * 0.75f
        repeat(4) { shortTap(stories.binding.onTouchEventFrameLayout, right); idle() }
        waitUntil { stories.binding.previousTextView.isShown }
        tap(stories.binding.previousTextView)
    }

    private fun shortTap(view: View, x: Float) {
        val t = SystemClock.uptimeMillis()
        // DOWN and UP at the same point 50 ms apart make a short tap, not a long press or a swipe.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 100f, 0))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A getter rather than a stored value, since Koin is stopped after each test and its
     * definitions are created anew.
     */
    private val prefs get() = GlobalContext.get().get<Preferences>()

    private fun startApp() {
        start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    }

    /** Starts the app as a new user and opens a step by its route, as the step before would. */
    private fun <F : Fragment> openStep(route: FragmentScreen, type: Class<F>, ready: (F) -> Boolean): F {
        startApp()
        on(ReviewFragment::class.java)
        // Jumps to the step as the step before would, leaving out the questionnaire in between.
        GlobalContext.get().get<ResultDispatcher>().navigateTo(route)
        return on(type, ready)
    }

    @Test
    fun walksTheQuestionnaireToTheMainScreen() {
        startApp()
        val first = on(ReviewFragment::class.java)
        tap(first.binding.actionTextView)

        passStories()

        val part = on(NewOnboard0Fragment::class.java)
        // The tag of the tapped face part is the value expected in chatOptionBelow, here 4.
        tap(part.binding.categoryLinearLayout.findViewWithTag<View>("4"))
        waitUntil { part.binding.start.isEnabled }
        tap(part.binding.start)
        assertEquals(4, prefs.chatOptionBelow)

        val concerns = on(NewBoard1Fragment::class.java) { it.binding.bothersLayout.childCount > 2 }
        val second = row(concerns.binding.bothersLayout, 2).text.toString()
        // Row 2 is tapped before row 0. The short sleep keeps their check times apart, so the
        // stored order is [2, 0].
        tap(row(concerns.binding.bothersLayout, 2))
        waitUntil { concerns.binding.nextButton.isEnabled }
        Thread.sleep(5)
        tap(row(concerns.binding.bothersLayout, 0))
        idle()
        tap(concerns.binding.nextButton)

        val summary = on(NewBoard2Fragment::class.java) { it.binding.titleTextView.text.isNotBlank() }
        // The summary title names the concern checked first.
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

        // The loader is ready when its pager holds three pages. StartActivity then finishes by
        // itself and starts RootActivity.
        on(NewBoardLoaderFragment::class.java) { it.binding.viewPager.adapter?.itemCount == 3 }
        waitUntil(25_000) { start.isFinishing }
        val opened = shadowOf(start).nextStartedActivity
        assertEquals(RootActivity::class.java.name, opened.component!!.className)
        val root = Robolectric.buildActivity(RootActivity::class.java, opened).setup().get()
        idle()
        assertFalse(root.isFinishing)

        val p = prefs
        // Only checked concerns have a nonzero checkedTime; sorting by it restores the tap order.
        assertEquals(listOf(2, 0), p.bothers.filter { it.checkedTime != 0L }.sortedBy { it.checkedTime }.map { it.id })
        // Each expected id equals the tapped row's index: age row 1, practice row 2, session
        // length row 1 and result period row 0.
        assertEquals(listOf(1), p.ages.filter { it.isSelected }.map { it.id })
        assertEquals(listOf(2), p.practices.filter { it.isSelected }.map { it.id })
        assertEquals(listOf(1), p.sessionTimes.filter { it.isSelected }.map { it.id })
        assertEquals(listOf(0), p.resultPeriods.filter { it.isSelected }.map { it.id })
        // Finishing the loader clears the flag that shows onboarding on start.
        assertTrue(!p.isShowOnBoard)
    }

    @Test
    fun concernSummaryFollowsTheCheckedConcerns() {
        startApp()
        tap(on(ReviewFragment::class.java).binding.actionTextView)
        passStories()
        val part = on(NewOnboard0Fragment::class.java)
        tap(part.binding.categoryLinearLayout.findViewWithTag<View>("1"))
        waitUntil { part.binding.start.isEnabled }
        tap(part.binding.start)

        // Three taps on three concerns, then the first one is taken back: two stay, in tap order.
        val concerns = on(NewBoard1Fragment::class.java) { it.binding.bothersLayout.childCount > 3 }
        val list = concerns.binding.bothersLayout
        // Rows 3, 1 and 0 are checked, then row 3 is taken back. That leaves 1 and 0 in tap order.
        // Each pause separates the check times.
        for (index in listOf(3, 1, 0, 3)) {
            tap(row(list, index))
            idle()
            Thread.sleep(5)
        }
        val checked = prefs.bothers.filter { it.checkedTime != 0L }.sortedBy { it.checkedTime }.map { it.id }
        assertEquals(listOf(1, 0), checked)
        // One more taken back: a single concern, so the summary speaks of one.
        tap(row(list, 0))
        idle()
        tap(concerns.binding.nextButton)

        val summary = on(NewBoard2Fragment::class.java) { it.binding.titleTextView.text.isNotBlank() }
        assertTrue(summary.binding.titleTextView.text.contains(row(list, 1).text))
        assertEquals(summary.getString(R.string.one_concern), summary.binding.descriptionTextView.text.toString())
    }

    @Test
    fun nextWaitsForAChoice() {
        startApp()
        tap(on(ReviewFragment::class.java).binding.actionTextView)
        passStories()
        val part = on(NewOnboard0Fragment::class.java)
        // Next stays disabled until a face part is picked.
        assertFalse(part.binding.start.isEnabled)
        tap(part.binding.categoryLinearLayout.findViewWithTag<View>("5"))
        waitUntil { part.binding.start.isEnabled }
        tap(part.binding.start)

        // Concerns: next goes only while one is checked; taking the last back disables it again.
        val concerns = on(NewBoard1Fragment::class.java) { it.binding.bothersLayout.childCount > 0 }
        assertFalse(concerns.binding.nextButton.isEnabled)
        tap(row(concerns.binding.bothersLayout, 0))
        waitUntil { concerns.binding.nextButton.isEnabled }
        tap(row(concerns.binding.bothersLayout, 0))
        waitUntil { !concerns.binding.nextButton.isEnabled }

        val router = GlobalContext.get().get<ResultDispatcher>()
        // Each later step is opened directly and must start with its next button disabled.
        router.navigateTo(Screens.onboarding3Screen())
        val age = on(NewBoard3Fragment::class.java) { it.binding.ageLinearLayout.childCount > 0 }
        assertFalse(age.binding.nextTextView.isEnabled)
        router.navigateTo(Screens.onboarding5Screen())
        val practice = on(NewBoard5Fragment::class.java) { it.binding.practiceLayout.childCount > 0 }
        assertFalse(practice.binding.titleText.isEnabled)
        router.navigateTo(Screens.onboarding7Screen())
        val length = on(NewBoard7Fragment::class.java) { it.binding.infoLinearLayout.childCount > 0 }
        assertFalse(length.binding.titleTextView.isEnabled)
        router.navigateTo(Screens.onboarding9Screen())
        val period = on(NewBoard9Fragment::class.java) { it.binding.resultPeriodLinearLayout.childCount > 0 }
        assertFalse(period.binding.nextTextView.isEnabled)
    }

    @Test
    fun skipTakesTheWholeFaceAndPreviousGoesBack() {
        startApp()
        tap(on(ReviewFragment::class.java).binding.actionTextView)
        passStories()
        val part = on(NewOnboard0Fragment::class.java)
        // Skipping without a pick stores 7 as the face part.
        tap(part.binding.nextTextView)
        on(NewBoard1Fragment::class.java)
        assertEquals(7, prefs.chatOptionBelow)

        val router = GlobalContext.get().get<ResultDispatcher>()
        router.navigateTo(Screens.introScreen())
        on(IntroFragment::class.java)
        router.navigateTo(Screens.onboarding9Screen())
        val period = on(NewBoard9Fragment::class.java) { it.binding.resultPeriodLinearLayout.childCount > 0 }
        // Previous returns to IntroFragment, the screen pushed just before this step.
        tap(period.binding.previousTextView)
        on(IntroFragment::class.java)
    }

    @Test
    fun theNextStartSkipsAFinishedOnboarding() {
        // One answer is enough here; the test then jumps to the loader to finish onboarding.
        val age = openStep(Screens.onboarding3Screen(), NewBoard3Fragment::class.java) {
            it.binding.ageLinearLayout.childCount > 0
        }
        tap(row(age.binding.ageLinearLayout, 0))
        waitUntil { age.binding.nextTextView.isEnabled }
        GlobalContext.get().get<ResultDispatcher>().navigateTo(Screens.onboardingLoaderScreen())
        on(NewBoardLoaderFragment::class.java) { it.binding.viewPager.adapter?.itemCount == 3 }
        // Before the loader ends, a new start would still show the questionnaire.
        assertTrue(prefs.isShowOnBoard)
        waitUntil(25_000) { start.isFinishing }

        val next = Robolectric.buildActivity(StartActivity::class.java).setup()
        // On the second start, StartActivity finishes itself, starts RootActivity and never puts a
        // screen in its container.
        waitUntil { next.get().isFinishing }
        assertEquals(RootActivity::class.java.name, shadowOf(next.get()).nextStartedActivity.component!!.className)
        assertEquals(null, next.get().supportFragmentManager.findFragmentById(R.id.startActivityContainerFrameLayout))
    }
}
