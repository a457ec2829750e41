package actions

import android.app.Activity
import billing.AppIntent
import billing.SubscriptionDetails
import billing.SubscriptionListingDetails

/**
 * The SDK's entry for screen intents and for the paywall's products. Either product callback may
 * be left out: function receives the products for purchase, listingAction the rows to show.
 */
interface ActionDispatcher {
    fun dispatchAction(action: AppIntent)

    fun querySkuDetails(
        activity: Activity,
        skuList: List<String>,
        function: ((List<SubscriptionDetails>) -> Unit)? = null,
        listingAction: ((List<SubscriptionListingDetails>) -> Unit)? = null,
    )
}
