/*
 * Holds an item's count and unit label and converts them to QuantityDetails for ItemDetails.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import hf.QuantityDetails
import kotlinx.parcelize.Parcelize

/**
 * Количество.
 *
 * @property count значение
 * @property label единица измерения
 */
@Parcelize
class OrderItemQuantity(
    private val count: Int,
    private val label: String,
) : Parcelable {

    /**
     * The count is passed as decimal text, so 3 becomes "3".
     */
    internal fun toQuantityDetails() = QuantityDetails(
        count = count.toString(),
        label = label,
    )
}
