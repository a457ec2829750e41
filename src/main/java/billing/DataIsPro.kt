/*
 * Carries a pro-state flag; only actionIsPro is public, and monetization defaults to null.
 */
package billing

data class DataIsPro(
    val actionIsPro: Boolean,
    private val monetization: String? = null,
    private val isReward: Boolean
)
