/*
 * Inline parcelable wrapper for an order string; wrap keeps it unchanged, and Order.toPaymentOrder
 * reads value.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Идентификатор заказа.
 *
 * @property value строковое значение
 */
@Parcelize
@JvmInline
value class OrderID private constructor(
    val value: String,
) : Parcelable {

    companion object {
        fun wrap(value: String) = OrderID(value)
    }
}
