/*
 * placement takes any value or null; billing defaults to null; productId serializes as product_id.
 */
package app.api

import com.google.gson.annotations.SerializedName

data class ValidatePurchaseRequest(
    private val placement: Any?,
    private val receipt: String,
    @field:SerializedName("product_id") val productId: String,
    private val billing: String? = null
)
