// Stand-in for the QuasaVia card payment SDK (ru.quasavia.sdk), which no registry serves. It declines every payment.
package ru.quasavia.sdk.configuration

/** One card payment to run: the merchant's public id, the payment, an optional card scanner and UI flags. */
class PaymentConfiguration(
    val publicId: String,
    val paymentData: PaymentData,
    val scanner: Any? = null,
    val isDebug: Boolean = false,
    val isUiDark: Boolean = false,
    val isTestMode: Boolean = false,
)
