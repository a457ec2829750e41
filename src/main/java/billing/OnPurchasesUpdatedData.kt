/*
 * Pairs a Play Billing result with one Purchase; only the purchase is exposed through a getter.
 */
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class OnPurchasesUpdatedData(
    private val billingResult: BillingResult,
    private val purchase: Purchase
) {
    fun getPurchase(): Purchase {
        return purchase
    }
}
