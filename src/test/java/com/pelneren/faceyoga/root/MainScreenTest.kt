package com.pelneren.faceyoga.root

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.data.entity.ProgramEntity
import com.pelneren.faceyoga.AppTest
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.data.db.ADatabase
import com.pelneren.faceyoga.ui.root.RootActivity
import com.pelneren.faceyoga.ui.start.StartActivity
import java.time.Duration
import kotlin.concurrent.thread
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Reaches the main screen as the program does after onboarding: StartActivity routes to RootActivity. */
abstract class MainScreenTest : AppTest() {

    val preferences: Preferences get() = GlobalContext.get().get()

    /** Onboarding is done (as a returning user); laterRun: the main screen has been opened before. */
    fun returningUser(laterRun: Boolean = true) = preferences.run {
        setShowOnBoard(false)
        setResetPending(false)
        if (laterRun) setShowingPaywall(true)
    }

    /** Progress rows as training stores them; Room is not used on the main thread. */
    fun storeProgress(vararg programs: ProgramEntity) =
        thread { GlobalContext.get().get<ADatabase>().getFaceYogaDao().insertPrograms(programs.toList()) }.join()

    fun startMainScreen(): ActivityController<RootActivity> {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup()
        waitUntil(30_000) { shadowOf(start.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(start.get()).nextStartedActivity
        start.pause().stop().destroy()
        return Robolectric.buildActivity(RootActivity::class.java, intent).setup()
    }

    fun RootActivity.top(): Fragment? = supportFragmentManager.fragments.lastOrNull { it.id == R.id.rootGlobalContainerFrameLayout }

    fun RootActivity.waitFor(type: Class<*>, vararg shown: String) = waitUntil {
        type.isInstance(top()) && top()!!.view?.let { v -> shown.all { it in texts(v) } } == true
    }

    fun RootActivity.tab(id: Int) = findViewById<View>(id).performClick()

    val RootActivity.selectedTab get() = findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigationBottomNavigationView).selectedItemId

    /** Lets the main looper's clock run on, as time passes on the device. */
    fun passTime(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun findText(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** A user's tap on the text: the nearest view holding it that listens for taps gets the click. */
    fun tapText(root: View, text: String) {
        var v: View? = checkNotNull(findText(root, text)) { "no \"$text\" on screen: ${texts(root)}" }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        checkNotNull(v) { "\"$text\" is not tappable" }.performClick()
    }
}
