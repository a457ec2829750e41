/*
 * Wraps a card identifier string in a parcelable inline value, built only through from.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unique identifier of a user card
 */
@JvmInline
@Parcelize
value class CardID private constructor(
    val value: String,
) : Parcelable {

    companion object {

        fun from(value: String): CardID = CardID(value)
    }
}
