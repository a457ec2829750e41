// Stand-in for the QuasaVia card payment SDK (ru.quasavia.sdk), which no registry serves. It declines every payment.
package ru.quasavia.sdk.configuration

/** What is being paid for, and by whom. */
class PaymentData(
    val name: String,
    val description: String,
    val accountId: String,
    val email: String? = null,
    val cardholderName: String? = null,
    val cryptogram: String? = null,
    val data: String? = null,
)
