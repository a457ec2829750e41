package com.yandex.pay.core.data

import android.os.Parcelable
import be.ItemType
import hf.ItemDetails
import kotlinx.parcelize.Parcelize

/**
 * Параметры элемента заказа.
 *
 * @property label наименование
 * @property amount сумма
 * @property type тип элемента
 * @property quantity количество
 */
@Parcelize
class OrderItem(
    private val label: String,
    private val amount: Amount,
    private val type: ItemType?,
    private val quantity: OrderItemQuantity?,
) : Parcelable {

    /**
     * Uses amount.value, as Order does. A null type or quantity stays null.
     */
    internal fun toItemDetails() = ItemDetails(
        label = label,
        amount = amount.value,
        type = type?.toDto(),
        quantity = quantity?.toQuantityDetails(),
    )
}
