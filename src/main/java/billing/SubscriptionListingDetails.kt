/*
 * Row for a subscription listing whose noTrial, trial and isSelected can change after creation,
 * which also changes equals and hashCode.
 */
package billing

data class SubscriptionListingDetails(
    val sqy: String,
    val period: String,
    val price: String,
    val periodTrial: String?,
    val periodTrial4: String?,
    val textToButton: String?,
    var noTrial: String? = null,
    var trial: String? = null,
    val weight: Int,
    var isSelected: Boolean = false
)
