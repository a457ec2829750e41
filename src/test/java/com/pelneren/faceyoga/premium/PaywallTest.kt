/*
 * Drives the SDK's subscription screen and its pro-status check against the test server, with the
 * app started either as a first or as a later run. Pro status is asked for through the SDK with a
 * reload and a callback that a helper polls. The tests cover the listed products and prices,
 * purchases that end cancelled, the privacy page the paywall loads, refused entitlement tokens,
 * and the program details screen sending a non-pro user back to the paywall. Tokens the server was
 * told to hand out are cleared after each test.
 */
package com.pelneren.faceyoga.premium

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import client.boonbon.boonbonsdk.dialog.DialogWebView
import org.robolectric.Shadows.shadowOf
import app.navigation.Screens
import app.premium.subscription.PremiumSubscriptionFragment
import billing.DataIsPro
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import com.android.billingclient.api.BillingClient
import com.pelneren.faceyoga.AppTest
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.koin
import com.pelneren.faceyoga.launchRoot
import com.pelneren.faceyoga.screenTexts
import com.pelneren.faceyoga.shown
import com.pelneren.faceyoga.ui.screens.homedetails.HomeDetailsFragment
import com.pelneren.faceyoga.viewsOf
import java.security.KeyPairGenerator
import java.security.Signature
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import results.ResultDispatcher

class PaywallTest : AppTest() {

    /**
     * Tokens added by one test would otherwise stay on the server for the next one.
     */
    @After
    fun forgetTokens() = server.testEntitlementTokens.clear()

    /**
     * Turns the callback-based check into a blocking call: the result is captured, polled until it
     * is set, and then read.
     */
    private fun proStatus(): Boolean {
        var result: DataIsPro? = null
        koin<PelneRen>().checkProStatus(reload = true) { result = it }
        waitUntil { result != null }
        return result!!.actionIsPro
    }

    @Test
    fun firstRunPaywallListsEveryServedProductAndAPurchaseEndsUnpaid() {
        val root = launchRoot(firstRun = true)
        // Waiting for "1 year" means the products have been loaded into the paywall, not just its
        // frame.
        waitUntil { root.shown<PremiumSubscriptionFragment>() != null && "1 year" in root.screenTexts() }

        val products = koin<SdkBaseSharedViewModel>().itemsLive.value!!
        // The product ids, in the order they were served; all three must reach the list.
        assertEquals(listOf("premium_weekly", "premium_monthly", "premium_yearly"), products.map { it.sqy })
        assertTrue(root.screenTexts().containsAll(listOf("1 week", "$4.99/week", "1 month", "$9.99/month", "$39.99/year")))

        // The button reads the selected offer; a tap ends unpaid and gives the button back, twice.
        val button = viewsOf<Button>(root.window.decorView).single()
        // Before any pick the button reads "Continue"; tapping the row that holds "1 year" (the
        // parent of its text) changes it to the trial text.
        assertEquals("Continue", button.text.toString())
        (viewsOf<TextView>(root.window.decorView).first { it.text == "1 year" }.parent as View).performClick()
        waitUntil { button.text.toString() == "Try 3 days free" }
        // Each purchase attempt disables the button until the billing flow returns. On both passes
        // the result must be USER_CANCELED, and the button must keep the trial text as the only
        // child of its parent.
        repeat(2) {
            button.performClick()
            assertFalse(button.isEnabled)
            waitUntil { button.isEnabled }
            assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, koin<SdkBaseSharedViewModel>().counterLive.value)
            assertEquals("Try 3 days free" to 1, button.text.toString() to (button.parent as ViewGroup).childCount)
        }
        (viewsOf<TextView>(root.window.decorView).first { it.text == "1 month" }.parent as View).performClick()
        // Picking the monthly row brings the plain text back.
        waitUntil { button.text.toString() == "Continue" }
        // A cancelled purchase leaves the user not pro and sends nothing to the product endpoint.
        assertFalse(proStatus())
        assertTrue(server.received("customer/product/v2").isEmpty())
    }

    @Test
    fun paywallPrivacyLinkLoadsThePolicyPageOfTheCustomer() {
        val root = launchRoot(firstRun = true)
        waitUntil { root.shown<PremiumSubscriptionFragment>() != null && "Privacy Policy" in root.screenTexts() }
        viewsOf<TextView>(root.window.decorView).first { it.text == "Privacy Policy" }.performClick()
        waitUntil { root.shown<DialogWebView>() != null }

        val page = viewsOf<WebView>(root.shown<DialogWebView>()!!.requireView()).single()
        // The policy page address is built from the app id in the SDK's config.
        val aid = koin<PelneRen>().appConfig!!.getAid()
        assertEquals("https://service.example/app/$aid/privacy-policy", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun entitlementTokensNotSignedForTheEmbeddedKeyAreRefused() {
        launchRoot(firstRun = false)
        // A key made here is not the embedded one, so even a well-formed signature from it must
        // fail.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        // JWT segments use base64url with no padding and no line breaks.
        fun b64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // Header and payload are joined by a dot; the payload claims the pro product with renewal
        // on.
        val unsigned = b64("""{"alg":"RS256","typ":"JWT"}""".toByteArray()) + "." +
            b64("""{"id":"1","name":"pro","exp":4102444800,"auto_renew":1}""".toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").run {
            initSign(keys.private); update(unsigned.toByteArray()); sign()
        }
        // Three forms are given: signed with the foreign key, with an empty signature, and with no
        // signature part at all; none of them may make the user pro.
        server.testEntitlementTokens += listOf("$unsigned.${b64(signature)}", "$unsigned.", unsigned)

        assertFalse(proStatus())
    }

    @Test
    fun programDetailsStartSendsANonProUserToThePaywall() {
        val root = launchRoot(firstRun = true)
        waitUntil { root.shown<PremiumSubscriptionFragment>() != null && "1 year" in root.screenTexts() }
        // Opens program details over the paywall that is already shown; tapping its continue card
        // must bring the paywall back for a user who is not pro.
        koin<ResultDispatcher>().navigateTo(Screens.homeDetailsScreen(1, 0))
        waitUntil { root.shown<HomeDetailsFragment>() != null }

        root.shown<HomeDetailsFragment>()!!.requireView().findViewById<View>(R.id.continueCard).performClick()
        waitUntil { root.shown<PremiumSubscriptionFragment>() != null && "1 year" in root.screenTexts() }
    }
}
