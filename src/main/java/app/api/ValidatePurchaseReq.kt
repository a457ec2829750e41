package app.api

import json.JsonName

/**
 * billing defaults to null; productId is the only public field.
 */
data class ValidatePurchaseReq(
    private val placement: Any?,
    private val receipt: String,
    @field:JsonName("product_id") val productId: String,
    private val billing: String? = null
)
