/*
 * Holds raw card input as a parcelable value, tests it against one shared empty instance, and
 * turns it into a CardModel with expiry as text.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import androidx.annotation.IntRange
import kotlinx.parcelize.Parcelize
import models.CardModel

/**
 * Payment card details: number, expiration month and year, and CVN.
 */
@Parcelize
data class CardDetails(
    val number: String,
    @IntRange(from = 1, to = 12) val expirationMonth: Int?,
    @IntRange(from = 0, to = 99) val expirationYear: Int?,
    val cvn: String,
) : Parcelable {

    /**
     * True only when number and cvn are empty strings and both expiry fields are null.
     */
    val isEmpty: Boolean get() = this == EMPTY

    fun hasNumber(): Boolean = !number.isNullOrBlank()

    /**
     * A null month or year becomes the text "null" here.
     */
    internal fun toModel() = CardModel(
        number,
        expirationMonth.toString(),
        expirationYear.toString(),
        cvn,
    )

    companion object {

        private val EMPTY = CardDetails("", null, null, "")

        fun empty(): CardDetails = EMPTY
    }
}
