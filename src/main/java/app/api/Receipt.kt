/*
 * Holds one purchase's fields, all private; orderId is the only property that may be null.
 */
package app.api

data class Receipt(
    private val orderId: String?,
    private val packageName: String,
    private val productId: String,
    private val purchaseTime: Long,
    private val purchaseState: Int,
    private val developerPayload: String,
    private val purchaseToken: String
)
