package com.yandex.pay.core.data

import android.os.Parcelable
import hf.PaymentAmount
import hf.PaymentOrder
import kotlinx.parcelize.Parcelize

/**
 * Данные о заказе.
 *
 * @property id идентификатор заказа
 * @property amount сумма
 * @property label название продавца
 * @property items список элементов заказа
 */
@Parcelize
class Order(
    private val id: OrderID,
    val amount: Amount,
    private val label: String? = null,
    private val items: List<OrderItem>? = null,
) : Parcelable {

    /**
     * A null items list becomes an empty mutable list. The label goes inside the amount, not on
     * the order.
     */
    internal fun toPaymentOrder() = PaymentOrder(
        id = id.value,
        amount = PaymentAmount(amount.value, label),
        items = items?.map { it.toItemDetails() }?.toMutableList() ?: mutableListOf(),
    )
}
