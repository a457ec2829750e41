/*
 * Pairs a billing result with the product details a query returned. The getter hands back the same
 * mutable list instance, so changes to it show up here.
 */
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

data class QueryProductDetailsAsyncData(
    private val billingResult: BillingResult,
    private val productDetailsList: MutableList<ProductDetails>
) {
    fun getProductDetailsList(): MutableList<ProductDetails> {
        return productDetailsList
    }
}
