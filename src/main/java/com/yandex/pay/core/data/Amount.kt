/*
 * Holds an amount as text in a parcelable inline wrapper.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Amount value
 */
@Parcelize
@JvmInline
value class Amount private constructor(
    val value: String,
) : Parcelable {

    fun asString(): String = value

    companion object {

        /**
         * The only way to build an Amount; the string is kept as given, with no parsing or format
         * check.
         */
        fun from(value: String): Amount = Amount(value)
    }
}
