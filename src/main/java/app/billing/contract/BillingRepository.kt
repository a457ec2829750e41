/*
 * Declares the store operations the app calls: opening the billing connection and checking that it
 * is ready, and querying SKU, product and subscription details with the results passed to
 * callbacks. It also covers launching a purchase from ProductDetails or by product id, and
 * checking purchases with the server either by callback or as a Deferred response.
 */
package app.billing.contract

import android.app.Activity
import app.api.ValidatePurchaseRequest
import billing.QueryProductDetailsAsyncData
import billing.SubscriptionDetails
import billing.SubscriptionListingDetails
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.Deferred
import model.PurchaseResponse

/**
 * The store side of the SDK: connection, product queries, the purchase flow and the server-side
 * validation of purchases.
 */
interface BillingRepository {
    fun cancelCoroutines()
    fun startConnection(action: (Boolean) -> Unit)
    fun isBillingReady(): Boolean
    fun showBillingFlow(activity: Activity, action: () -> Unit)
    fun onResume()
    fun querySkuDetails(skuList: List<String>, action: (List<SkuDetails>) -> Unit)
    /**
     * Both callbacks are nullable, so a caller may pass either one alone.
     */
    fun loadSubscriptionDetails(
        activity: Activity,
        skuList: List<String>,
        function: ((List<SubscriptionDetails>) -> Unit)?,
        function1: ((List<SubscriptionListingDetails>) -> Unit)?
    )
    fun queryProductDetails(productIds: List<String>, action: (QueryProductDetailsAsyncData) -> Unit)
    fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails)
    fun purchaseProduct(activity: Activity, productId: String)
    fun validatePurchase(purchase: Purchase, action: () -> Unit)
    fun validatePurchaseAsync(request: ValidatePurchaseRequest, state: (() -> Unit)?)
    /**
     * Returns a Deferred, so the caller awaits the PurchaseResponse inside a coroutine.
     */
    fun fetchCustomerProductAsync(request: ValidatePurchaseRequest): Deferred<PurchaseResponse>
}
