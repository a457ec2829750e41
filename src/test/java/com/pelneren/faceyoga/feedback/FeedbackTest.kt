/*
 * Drives the feedback and rating dialogs from the settings screen against the backend replacement.
 * Each test launches the root activity, waits for the first-run paywall and then routes to
 * settings through the shared ResultDispatcher. Taps go to the clickable view that holds a given
 * label. The server's record of received requests shows whether the feedback was sent.
 */
package com.pelneren.faceyoga.feedback

import android.view.View
import android.widget.EditText
import app.navigation.Screens
import app.premium.subscription.PremiumSubscriptionFragment
import app.prefs.PreferencesStore
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.dialog.DialogContacts
import client.boonbon.boonbonsdk.evaluationmodule.DialogEvaluationModuleLove
import com.pelneren.faceyoga.AppTest
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.allViews
import com.pelneren.faceyoga.koin
import com.pelneren.faceyoga.launchRoot
import com.pelneren.faceyoga.shown
import com.pelneren.faceyoga.texts
import com.pelneren.faceyoga.ui.root.RootActivity
import com.pelneren.faceyoga.ui.screens.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import results.ResultDispatcher

class FeedbackTest : AppTest() {

    /** The app on the settings tab (opened over the first-run paywall). */
    private fun settings(): RootActivity {
        // firstRun = true opens the paywall over home. Waiting for it before routing keeps it from
        // landing on top of settings.
        val root = launchRoot(firstRun = true)
        waitUntil { root.shown<PremiumSubscriptionFragment>() != null }
        koin<ResultDispatcher>().navigate(Screens.settingsScreen())
        waitUntil { root.shown<SettingsFragment>() != null }
        return root
    }

    /**
     * The label itself may have no click listener, so the walk goes up the parents to the first
     * view that has one. If no text matches, first() throws.
     */
    private fun RootActivity.tap(text: String, under: View) {
        allViews(under).first { it is android.widget.TextView && it.text.toString() == text }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }
            .performClick()
    }

    private fun RootActivity.contacts(): DialogContacts {
        waitUntil { shown<DialogContacts>() != null }
        return shown<DialogContacts>()!!
    }

    /**
     * Relies on the dialog's three EditTexts coming in layout order: name, email, message.
     */
    private fun DialogContacts.fill(name: String, email: String, message: String) {
        val inputs = allViews(requireView()).filterIsInstance<EditText>()
        inputs[0].setText(name); inputs[1].setText(email); inputs[2].setText(message)
    }

    @Test
    fun feedbackFromSettingsReachesTheServer() {
        val root = settings()
        root.tap(root.getString(R.string.send_feedback), root.shown<SettingsFragment>()!!.requireView())
        val dialog = root.contacts()
        dialog.fill("Anna", "anna@example.com", "More neck exercises, please")
        root.tap("Send", dialog.requireView())

        waitUntil { "Thank you!" in texts(dialog.requireView()) }
        // single() fails unless exactly one request reached customer/feedback. The body must carry
        // all three fields.
        val sent = server.received("customer/feedback").single()
        assertTrue(sent, "More neck exercises, please" in sent && "anna@example.com" in sent && "Anna" in sent)
    }

    @Test
    fun feedbackWithoutAMessageIsRefused() {
        val root = settings()
        root.tap(root.getString(R.string.send_feedback), root.shown<SettingsFragment>()!!.requireView())
        val dialog = root.contacts()
        dialog.fill("Anna", "anna@example.com", "")
        root.tap("Send", dialog.requireView())
        waitUntil { true }

        // An empty message is refused with this toast.
        assertEquals(root.getString(R.string.errorEmptyContact), ShadowToast.getTextOfLatestToast())
        // The pause gives any background send time to reach the server before the test checks that
        // none arrived.
        Thread.sleep(300); waitUntil { true }
        assertTrue(server.received("customer/feedback").isEmpty())
    }

    @Test
    fun ratePromptLoveEndsInTheReviewFlowAndNoLeadsToFeedback() {
        val root = settings()
        // Opens the rating prompt directly instead of waiting for its usual trigger.
        koin<PelneRen>().showEvaluationDialog(root, R.color.colorNewDefault, root.getString(R.string.app_name))
        waitUntil { root.shown<DialogEvaluationModuleLove>() != null }
        root.tap("Rate", root.shown<DialogEvaluationModuleLove>()!!.requireView())
        waitUntil { root.shown<DialogEvaluationModuleLove>() == null }
        // Rate is expected to close the prompt, set this stored flag and open no contacts dialog.
        assertTrue(koin<PreferencesStore>().getPreferences().getBoolean("isDisabledShowCustomEvaluationModuleDialogKey", false))
        assertTrue(root.shown<DialogContacts>() == null)

        koin<PelneRen>().showEvaluationDialog(root, R.color.colorNewDefault, root.getString(R.string.app_name))
        waitUntil { root.shown<DialogEvaluationModuleLove>() != null }
        val prompt = root.shown<DialogEvaluationModuleLove>()!!.requireView()
        // Later keeps the same dialog open but switches it to the feedback question. Its submit
        // button is then expected to open the contacts dialog and close the prompt.
        root.tap("Later", prompt)
        waitUntil { root.getString(R.string.feedbackTitle) in texts(prompt) }
        root.tap(root.getString(R.string.feedbackSubmit), prompt)
        root.contacts()
        waitUntil { root.shown<DialogEvaluationModuleLove>() == null }
    }
}
