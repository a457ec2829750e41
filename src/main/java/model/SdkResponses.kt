package model

/** GET customer/entitlements/v2: the customer's entitlements as signed tokens (JWT). */
class EntitlementsResponse(val entitlements: List<String>? = null)

/** POST customer/feedback. */
class FeedbackResponse(private val error: Boolean = false) {
    fun isError(): Boolean = error
}

/** GET customer/register: the customer's token and the product ids of the app. */
class RegistrationResponse(val token: String? = null, val skuList: List<String>? = null)

/** POST customer/product/v2: entitlement tokens after a validated purchase, and the customer's token. */
class PurchaseResponse(val entitlementTokens: List<String>? = null, val customer: String = "")

/** A paid product of the backend (POST product). trial reads like "3 days". */
class Product(
    val id: String = "",
    val price: String = "",
    val periodType: String? = null,
    val trial: String? = null
)
