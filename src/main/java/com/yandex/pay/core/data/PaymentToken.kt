/*
 * Parcelable wrapper for a payment token string, compared by value.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Токен оплаты. [PaymentCheckoutResult.token]
 *
 * @property value строковое значение
 */
@Parcelize
class PaymentToken private constructor(
    private val value: String,
) : Parcelable {

    companion object {
        fun create(value: String) = PaymentToken(value)
    }

    /**
     * Equal exactly when the strings match; hashCode uses the same string, keeping hash
     * collections consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is PaymentToken && this.value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Yields the raw token string itself.
     */
    override fun toString(): String {
        return value
    }
}
