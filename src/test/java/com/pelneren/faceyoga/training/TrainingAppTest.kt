package com.pelneren.faceyoga.training

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.data.entity.ProgramEntity
import app.date.formatSafely
import app.date.parseToMillis
import com.pelneren.faceyoga.AppTest
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.ui.root.RootActivity
import com.pelneren.faceyoga.ui.screens.newhome.NewHomeFragment
import com.pelneren.faceyoga.ui.start.StartActivity
import org.junit.After
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import repository.DataRepository
import java.time.Duration
import java.util.Date
import com.pelneren.faceyoga.data.model.ProgramData
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import repository.toProgramData
import repository.toV2ProgramData

/** Starts the app as a returning user (onboarding done, first paywall seen) and reads its screens. */
abstract class TrainingAppTest : AppTest() {

    val repository: DataRepository get() = GlobalContext.get().get()

    lateinit var root: RootActivity
    val activities = mutableListOf<ActivityController<*>>()

    /**
     * Destroys the activities this test started, so their screens' timers and players stop
     * before the next test's app starts.
     */
    @After
    fun closeActivities() {
        activities.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From StartActivity to RootActivity's home, with the served programs listed. */
    fun openHome() {
        GlobalContext.get().get<Preferences>().apply {
            setShowOnBoard(false)
            setResetPending(false)
            setShowingPaywall(true)
        }
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().also { activities += it }
        var next: android.content.Intent? = null
        waitFor(30_000) { next = shadowOf(start.get()).nextStartedActivity; next != null }
        root = Robolectric.buildActivity(RootActivity::class.java, next).setup().also { activities += it }.get()
        waitFor { top() is NewHomeFragment && "Lifted Cheeks" in texts() }
    }

    /** A stored day record of program 1: days done, the last one today or yesterday. */
    fun storeProgress(completedDays: Int, today: Boolean, difficultyFactor: Double = 1.0) {
        val day = parseToMillis(formatSafely(Date(System.currentTimeMillis() - if (today) 0 else 86_400_000L)))
        repository.saveProgramRecords(listOf(ProgramEntity(1, completedDays, day, true, difficultyFactor)))
    }

    fun top(): Fragment? = root.supportFragmentManager.fragments.lastOrNull { it.isAdded && it.id != 0 }

    /**
     * Runs the main looper, its clock kept in step with the time that passes, until the condition
     * holds: delayed posts, animators and the media players' progress need the clock to move.
     */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        var last = System.currentTimeMillis()
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out on ${top()}: ${texts()}" }
            Thread.sleep(10)
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
        }
    }

    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        waitFor(millis + 5_000) { System.currentTimeMillis() >= end }
    }

    /** Gives the host's media player what it needs for each URL a screen plays. */
    fun media(vararg urls: String, durationMillis: Int = 2_000) = urls.forEach {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(durationMillis, 0))
    }

    /** The day of program 1 as the details screen hands it to training (its exercises as served). */
    fun servedDay(day: Int): ProgramData {
        val plan = runBlocking { repository.getPlanAsync(1, day).await() }
        return toProgramData(toV2ProgramData(plan.data!!, day - 1, true, true, 100))
    }

    fun texts(view: View = root.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown text, or the nearest parent that handles taps. */
    fun tap(text: String) {
        var view: View? = find(root.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing to tap for \"$text\" in ${texts()}" }.performClick()
    }

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    fun all(view: View, test: (View) -> Boolean): List<View> =
        listOfNotNull(view.takeIf(test)) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), test) } else emptyList()
}
