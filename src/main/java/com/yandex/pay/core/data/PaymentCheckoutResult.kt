/*
 * Turns a PaymentCheckoutResponse into a parcelable result that holds a PaymentToken, the parsed
 * payment method type, the last four digits and an optional card network. The constructor is
 * private, so callers build the result through fromResponse. The getters return the stored fields
 * unchanged.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import be.CardNetwork
import be.PaymentMethodType
import hf.PaymentCheckoutResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentCheckoutResult private constructor(
    private val token: PaymentToken,
    private val paymentMethodType: PaymentMethodType,
    private val lastFourDigits: String,
    private val cardNetwork: CardNetwork?,
) : Parcelable {

    companion object {
        /**
         * The card network is parsed only when cardInfo is non-null and otherwise stays null. The
         * token goes through PaymentToken.create and the method type through
         * PaymentMethodType.parse.
         */
        fun fromResponse(response: PaymentCheckoutResponse) =
            PaymentCheckoutResult(
                token = PaymentToken.create(response.paymentToken()),
                paymentMethodType = PaymentMethodType.parse(response.paymentMethodType()),
                lastFourDigits = response.lastFourDigits(),
                cardNetwork = response.cardInfo()?.let { CardNetwork.parse(it) },
            )
    }

    fun getToken(): PaymentToken = token

    fun getPaymentMethodType(): PaymentMethodType = paymentMethodType

    fun getLastFourDigits(): String = lastFourDigits

    /**
     * Платежная система карты [CardNetwork], может отсутствовать.
     */
    fun getCardNetwork(): CardNetwork? = cardNetwork
}
