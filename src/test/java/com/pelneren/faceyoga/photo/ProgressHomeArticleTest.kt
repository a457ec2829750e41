/*
 * Opens screens by the routes the app's own code uses, sent through the shared ResultDispatcher
 * after a returning user's root activity has started. One test drives a program's take-photo
 * screen to its progress screen and then back home. One picks a category on the older home and
 * checks both the stored plan and the list. One stores the fetched articles and turns an article's
 * bookmark on and off. The activity controller is kept in a field so the teardown can end it
 * whatever the test did.
 */
package com.pelneren.faceyoga.photo

import android.view.View
import android.widget.ImageView
import app.mapping.toSessionModel
import app.model.Category
import app.navigation.Screens
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.data.model.PhotoEntityData
import com.pelneren.faceyoga.data.model.ProgramData
import com.pelneren.faceyoga.settings.startReturningUserController
import com.pelneren.faceyoga.training.TrainingAppTest
import com.pelneren.faceyoga.ui.dialogs.DialogChatOptionBelow
import com.pelneren.faceyoga.ui.screens.article.ArticleFragment
import com.pelneren.faceyoga.ui.screens.home.HomeFragment
import com.pelneren.faceyoga.ui.screens.takephoto.TakePhotoFragment
import com.pelneren.faceyoga.ui.screens.yourprogress.YourProgressFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import com.pelneren.faceyoga.ui.root.RootActivity
import repository.SettingsStore
import results.ResultDispatcher

/**
 * Your progress (after a photo taken at a program's end), the older home with its category
 * picker, and the article reader, each opened by the route the app's code opens it with.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgressHomeArticleTest : TrainingAppTest() {

    /**
     * Stays null until open runs, so the teardown can tell whether an activity was ever started.
     */
    private var app: ActivityController<RootActivity>? = null

    @After
    fun closeApp() {
        // Each lifecycle step runs in Android's order, and the whole call is wrapped so that a
        // failure while closing does not replace the test's own result.
        app?.let { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * Starts the activity, keeps its controller and root for the helpers, and only then navigates
     * to the given route.
     */
    private fun open(screen: FragmentScreen) {
        app = startReturningUserController()
        root = app!!.get()
        // Set before navigateTo, so the route opened on the next line finds the offer flag already
        // off.
        repository.showProOffer = false // the first pro offer was seen earlier
        GlobalContext.get().get<ResultDispatcher>().navigateTo(screen)
    }

    @Test
    fun aPhotoWithAProgramShowsItsDaysAndTheAdThenCloseGoesHome() {
        // The program passed with the photo; its completed days and duration are what the progress
        // screen shows as "7/28".
        val program = ProgramData(idProgram = 1, nameProgramString = "Lifted Cheeks", completedDays = 7, duration = 28)
        open(Screens.takePhotoScreen(PhotoEntityData("16.12.2026", 0L, 1), program))
        waitFor { top() is TakePhotoFragment }
        (top() as TakePhotoFragment).getZalleTixListener()(Triple(0.25f, 0.2f, 0.5f))
        // Pausing and resuming makes the camera start again and hand over its picture, after the
        // face box has been reported by the line above.
        app!!.pause().resume()
        // A single child in the progress card marks the screen as filled for this program.
        waitFor { (top() as? YourProgressFragment)?.bindingOrNull?.progressCard?.childCount == 1 }
        val progress = top() as YourProgressFragment
        assertTrue(texts().toString(), texts().containsAll(listOf("7/28", "Keep going!")))
        // 7 of 28 days is 7 / 28 = 0.25, so the arc's progress should read 25; the value is polled
        // rather than read once.
        waitFor { progress.binding.progressArc.progress == 25f }

        // The first view under the header that listens for taps is the one that leaves the screen;
        // the test then waits for home.
        find(progress.binding.headerView) { it.hasOnClickListeners() }!!.performClick()
        waitFor { top() is HomeFragment }
    }

    @Test
    fun theOlderHomeFollowsTheCategoryPicked() {
        open(Screens.homeScreen())
        waitFor { top() is HomeFragment && "Lifted Cheeks" in texts() }
        val home = top() as HomeFragment
        // The list must already hold items for the first category before another category is
        // picked.
        assertTrue(home.binding.exerciesCollectionRecyclerView.adapter!!.itemCount > 0)

        home.binding.categoryTextView.performClick()
        waitFor { root.supportFragmentManager.findFragmentByTag(DialogChatOptionBelow::class.java.name)?.view != null }
        val picker = root.supportFragmentManager.findFragmentByTag(DialogChatOptionBelow::class.java.name)!!
        tapIn(picker.requireView(), "Eyes")
        // Read right after the tap with no wait, so the choice must be stored by the click itself;
        // the shown texts change later and are polled.
        assertEquals(Category.EYES, GlobalContext.get().get<SettingsStore>().selectedPlan)
        waitFor { "Bright Eyes" in texts() && "Lifted Cheeks" !in texts() && "Eyes" in texts() }
    }

    @Test
    fun anArticlesBookmarkIsStoredOnAndOff() {
        open(Screens.homeScreen())
        // Fetches the articles and stores them as session models, so the article route can find
        // article 2 locally.
        val articles = runBlocking { repository.getArticlesAsync().await() }
        repository.saveArticles(articles.map { it.toSessionModel() })
        GlobalContext.get().get<ResultDispatcher>().navigateTo(Screens.articleScreen(2))
        waitFor { top() is ArticleFragment && "Five minutes a day" in texts() }
        val bookmark = (top() as ArticleFragment).binding.imageView

        bookmark.performClick()
        // Both the stored flag and the icon's resource must change; the second tap must turn both
        // back.
        waitFor { repository.getArticles().single { it.idArticle == 2 }.bookMarker && icon(bookmark) == R.drawable.ic_modern_book_selected }
        bookmark.performClick()
        waitFor { !repository.getArticles().single { it.idArticle == 2 }.bookMarker && icon(bookmark) == R.drawable.ic_modern_book_un_selected }
    }

    /**
     * The resource id the shown drawable was created from, read through Robolectric's shadow.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun tapIn(view: View, text: String) {
        // Finds the visible view showing exactly this text, then climbs through its parents to the
        // nearest one with a click listener; v!! fails the test if nothing on the way listens.
        var v = find(view) { it is android.widget.TextView && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }
}
