/*
 * Drives a returning user's settings tab. openSettings starts the app, taps the settings
 * navigation item and waits until the fragment is bound. The tests then check three things: the
 * rows' texts and the reminder switch on the schedule screen opened by rateItemView; schedule
 * values that a fresh schedule fragment reads back from Preferences; and the web dialog of each
 * legal row. All stored state is read through the global Koin Preferences.
 */
package com.pelneren.faceyoga.settings

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.dialog.DialogContacts
import client.boonbon.boonbonsdk.dialog.DialogWebView
import com.pelneren.faceyoga.AppTest
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.ui.root.RootActivity
import com.pelneren.faceyoga.ui.screens.schedule.ScheduleFragment
import com.pelneren.faceyoga.ui.screens.settings.SettingsFragment
import com.pelneren.faceyoga.ui.views.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppTest() {

    private fun openSettings(): Pair<RootActivity, SettingsFragment> {
        val root = startReturningUser()
        root.findViewById<View>(R.id.navigation_setting).performClick()
        // A click made earlier could do nothing, so the wait lasts until the new fragment's
        // binding exists, rateItemView has its listener and the Reminders text is laid out,
        // settling frames each round.
        waitUntil { settle(); (root.top() as? SettingsFragment)?.bindingOrNull?.rateItemView?.hasOnClickListeners() == true && texts(root.top()!!.requireView()).contains("Reminders") }
        return root to root.top() as SettingsFragment
    }

    private fun RootActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag)

    @Test
    fun rowsShowAndTheReminderSwitchIsStored() {
        val (root, settings) = openSettings()
        val shown = texts(settings.requireView())
        listOf("Settings", "Notifications", "About the app", "Get Premium", "Reminders", "On", "Send feedback", "Privacy Policy", "Terms of Use").forEach {
            assertTrue("$it in $shown", shown.contains(it))
        }

        settings.binding.rateItemView.performClick()
        waitUntil { root.top() is ScheduleFragment }
        val schedule = root.top() as ScheduleFragment
        // The switch must first show the stored enabled state, so that the click turns it off and
        // isScheduleEnabled becomes false.
        waitUntil { schedule.bindingOrNull?.switchCompat?.isChecked == true }
        schedule.binding.switchCompat.performClick()
        assertFalse(GlobalContext.get().get<Preferences>().isScheduleEnabled)

        root.onBackPressed()
        // Back on settings, the reminder row reads the stored state again and shows Off.
        waitUntil { root.top() is SettingsFragment && texts(root.top()!!.requireView()).contains("Off") }
        // Pausing settings opens no web page.
        assertEquals(null, root.dialog(DialogWebView::class.java.name))
    }

    @Test
    fun scheduleIsSavedAndShownAgain() {
        val (root, settings) = openSettings()
        settings.binding.rateItemView.performClick()
        waitUntil { root.top() is ScheduleFragment }
        var schedule = root.top() as ScheduleFragment
        waitUntil { schedule.binding.daysContainer.childCount > 0 }

        // All seven days are small boxes that fit in the row, so each can be seen and tapped.
        waitUntil { settle(); schedule.binding.daysContainer.width > 0 }
        val row = schedule.binding.daysContainer
        // Children without visible text are dropped, which leaves only the day boxes.
        val boxes = (0 until row.childCount).map { row.getChildAt(it) }.filter { texts(it).isNotEmpty() }
        assertEquals(7, boxes.size)
        // Each box must fit a seventh of the row, so with a 700 px row only widths from 1 to 100
        // px pass, and its right edge may not go past the row's end.
        boxes.forEach { assertTrue("${texts(it)} in the row", it.width in 1..row.width / 7 && it.right <= row.width) }

        // The user scrolls the hour wheel to 09 and the minute wheel to 45, and taps Wednesday (off)
        // and Sunday (on).
        scrollWheel(schedule.binding.firstWheelView, 9)
        scrollWheel(schedule.binding.secondWheelView, 45)
        dayView(schedule, "Wed").performClick()
        // Wednesday is index 2 and Sunday 6, so Monday is 0; Wednesday starts off and its tap adds
        // it, while Sunday starts on and its tap removes it.
        waitUntil { GlobalContext.get().get<Preferences>().selectedDays.contains(2) }
        dayView(schedule, "Sun").performClick()
        waitUntil { !GlobalContext.get().get<Preferences>().selectedDays.contains(6) }

        root.onBackPressed()
        waitUntil { settle(); (root.top() as? SettingsFragment)?.bindingOrNull?.rateItemView?.hasOnClickListeners() == true }
        (root.top() as SettingsFragment).binding.rateItemView.performClick()
        // Requiring a different instance makes the values come from storage, not from the old
        // fragment's views.
        waitUntil { root.top() is ScheduleFragment && root.top() !== schedule }
        schedule = root.top() as ScheduleFragment
        waitUntil { schedule.binding.daysContainer.childCount > 0 }
        assertEquals(9 to 45, GlobalContext.get().get<Preferences>().timeSchedule)
        // Each wheel is given the stored value as its selection (selectedIndex counts the blank top row).
        assertEquals(9 + 1, schedule.binding.firstWheelView.selectedIndex)
        assertEquals(45 + 1, schedule.binding.secondWheelView.selectedIndex)
        assertTrue(dayIsSelected(schedule, "Wed"))
        assertTrue(dayIsSelected(schedule, "Mon"))
        assertFalse(dayIsSelected(schedule, "Sun"))
    }

    /** Scrolls so that the wheel's middle row shows item index and lifts the finger. */
    private fun scrollWheel(wheel: WheelView, index: Int) {
        waitUntil { wheel.height > 0 }
        // One row's height is read from the first child of the wheel's first child; with 40 px
        // rows, index 9 scrolls to 360 px.
        val itemHeight = (wheel.getChildAt(0) as android.view.ViewGroup).getChildAt(0).height
        wheel.scrollTo(0, index * itemHeight)
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Thirty rounds of a 10 ms sleep and 100 ms of looper time let about three seconds of
        // posted and delayed work run.
        repeat(30) { waitUntil { true }; Thread.sleep(10); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
    }

    private fun dayView(schedule: ScheduleFragment, label: String): View {
        val days = schedule.binding.daysContainer
        // Picks the first child whose visible texts include the label; first throws when no day
        // shows it.
        return (0 until days.childCount).map { days.getChildAt(it) }.first { texts(it).contains(label) }
    }

    /**
     * A day counts as selected when its selectedView marker is visible.
     */
    private fun dayIsSelected(schedule: ScheduleFragment, label: String): Boolean =
        dayView(schedule, label).findViewById<View>(R.id.selectedView).visibility == View.VISIBLE

    @Test
    fun legalRowsLoadThePaywallsPages() {
        val (root, settings) = openSettings()
        val pelneRen = GlobalContext.get().get<PelneRen>()
        // Each row loads the page that the paywall's link of the same label opens.
        listOf(
            settings.binding.shareItemView to ("Privacy Policy" to pelneRen.appIdSecondary),
            settings.binding.privacyItemView to ("Terms of Use" to pelneRen.appIdResource)
        ).forEach { (row, page) ->
            assertTrue(texts(row).contains(page.first))
            row.performClick()
            // The wait lasts until the dialog's view exists, since the web view is read from its
            // binding.
            waitUntil { root.dialog(DialogWebView::class.java.name)?.view != null }
            val dialog = root.dialog(DialogWebView::class.java.name) as DialogWebView
            val url = shadowOf(dialog.binding.webView as WebView).lastLoadedUrl
            assertEquals(page.second, url)
            // The loaded address must also keep the expected prefix and carry no app_id parameter.
            assertTrue(url, url.startsWith("https://service.example/app/") && !url.contains("app_id"))
            dialog.dismiss()
            // Waiting for the dialog to go away keeps the next row's lookup by tag from finding
            // this one.
            waitUntil { root.dialog(DialogWebView::class.java.name) == null }
        }
    }
}
