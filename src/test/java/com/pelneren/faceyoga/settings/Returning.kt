package com.pelneren.faceyoga.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelneren.faceyoga.AppTest
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.ui.root.RootActivity
import com.pelneren.faceyoga.ui.screens.newhome.NewHomeFragment
import com.pelneren.faceyoga.ui.start.StartActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a user who finished onboarding and has seen the first paywall: StartActivity
 * routes to RootActivity, which opens home.
 */
fun AppTest.startReturningUser(): RootActivity = startReturningUserController().get()

fun AppTest.startReturningUserController(): ActivityController<RootActivity> {
    val preferences = GlobalContext.get().get<Preferences>()
    preferences.setShowOnBoard(false)
    preferences.setResetPending(false)
    preferences.setShowingPaywall(true)
    val start = Robolectric.buildActivity(StartActivity::class.java).setup()
    var next: android.content.Intent? = null
    waitUntil(30_000) { next = shadowOf(start.get()).nextStartedActivity; next != null }
    start.pause()
    val root = Robolectric.buildActivity(RootActivity::class.java, next).setup()
    start.stop().destroy()
    waitUntil(30_000) { root.get().top() is NewHomeFragment }
    return root
}

/** Lets the views settle: runs what is due in the next frames too (bindings, posted work). */
fun settle() {
    repeat(5) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }
}

fun RootActivity.top(): Fragment? = supportFragmentManager.fragments.lastOrNull()

/** Texts of the visible text views under view. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
