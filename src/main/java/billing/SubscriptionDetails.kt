/*
 * Immutable value of sqy, price texts, cur, plan and trial durations as numbers and unit strings,
 * and isTrial as an Int.
 */
package billing

data class SubscriptionDetails(
    val sqy: String,
    val price: String,
    val price_number: String,
    val cur: String,
    val duration_int: Int,
    val trialDuration_int: Int,
    val duration_item: String,
    val trialDuration_item: String,
    val isTrial: Int
)
