/*
 * Converts model objects into billing data. A Product becomes SubscriptionDetails with localized
 * period and trial labels taken from the Activity's resources. A Play Billing Purchase becomes a
 * ValidatePurchaseRequest that carries its receipt as a JSON string.
 */
package billing

import android.app.Activity
import app.api.Receipt
import app.api.ValidatePurchaseRequest
import app.prefs.R
import client.boonbon.boonbonsdk.utilities.ext.toJson
import com.android.billingclient.api.Purchase
import model.Product

fun Product.toProductInfo(activity: Activity): SubscriptionDetails {
    // Leading number of the trial text, e.g. "3 ..." -> 3
    val trialDays = trial?.split(" ")?.firstOrNull()?.toInt() ?: 0
    val productId = id
    // Price text for display gets a ruble sign, so a price of 299 gives "299₽", while the raw
    // price is passed on separately.
    val r = "${price}₽"
    val p = price
    // An unknown or null periodType produces an empty period label.
    val period = when (periodType) {
        "weekly" -> activity.getString(R.string.periodWeekly)
        "yearly" -> activity.getString(R.string.periodYearly)
        "monthly" -> activity.getString(R.string.periodMonthly)
        else -> ""
    }

    // Chooses a plural form from the day count: 1 takes the "one" string, 2 to 4 take "few", and
    // anything else, including 0, takes "many"; for example "7 days" parses to 7 and gets "many".
    val trialPeriod = when (trialDays) {
        1 -> activity.getString(R.string.trialDaysOne)
        2, 3, 4 -> activity.getString(R.string.trialDaysFew)
        else -> activity.getString(R.string.trialDaysMany)
    }
    // A non-null trial whose first word isn't a number has already thrown NumberFormatException at
    // toInt above.
    val trialAvailable = trial != null

    // Currency is always "RUB", and the last argument turns trial availability into 1 or 0.
    return SubscriptionDetails(productId, r, p, "RUB", 0, trialDays, period, trialPeriod, if (trialAvailable) 1 else 0)
}
fun Purchase.toPurchaseInfo(integer: Int?): ValidatePurchaseRequest {
    val orderId = this.orderId
    val packageName = this.packageName
    // first() throws NoSuchElementException on an empty product list, and for multi-product
    // purchases only the first id is sent.
    val productId = products.first()
    val purchaseTime = this.purchaseTime
    val purchaseState = this.purchaseState
    val developerPayload = this.developerPayload
    val purchaseToken = this.purchaseToken

    val purchaseInfo = Receipt(
        orderId,
        packageName,
        productId,
        purchaseTime,
        purchaseState,
        developerPayload,
        purchaseToken
    )

    // The receipt is sent as a JSON string; placement may be null.
    return ValidatePurchaseRequest(
        placement = integer,
        receipt = purchaseInfo.toJson(),
        productId = products.first()
    )
}
