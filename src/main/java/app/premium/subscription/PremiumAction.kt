/*
 * Defines the paywall screen's intents: one object, dispatched by the fragment.
 */
package app.premium.subscription

import billing.AppIntent

sealed class PremiumAction: AppIntent {
    data object UpdateOnProductPurchased : PremiumAction()
}
