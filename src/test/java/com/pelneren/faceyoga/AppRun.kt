package com.pelneren.faceyoga

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.ui.root.RootActivity
import com.pelneren.faceyoga.ui.start.StartActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Resolves a definition of the app's Koin graph. */
inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/**
 * Starts the app as Android does (StartActivity) for a user who finished onboarding, and returns the
 * RootActivity that it opens. firstRun: the main screen has not been opened before (it then opens the
 * paywall over home).
 */
fun AppTest.launchRoot(firstRun: Boolean): RootActivity {
    koin<Preferences>().apply {
        setShowOnBoard(false)
        setResetPending(false)
        setShowingPaywall(!firstRun)
    }
    val start = Robolectric.buildActivity(StartActivity::class.java).setup()
    var next: Intent? = null
    waitUntil(20_000) { next = shadowOf(start.get()).nextStartedActivity; next != null }
    return Robolectric.buildActivity(RootActivity::class.java, next).setup().get()
}

/** The visible texts under view, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun FragmentActivity.screenTexts(): List<String> = texts(window.decorView)

/** Every view of type T under view. */
inline fun <reified T : View> viewsOf(view: View): List<T> = allViews(view).filterIsInstance<T>()

fun allViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

/** The fragment of type F that is shown (resumed, with its view), or null. */
inline fun <reified F : Fragment> FragmentActivity.shown(): F? =
    supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed && it.view != null }
