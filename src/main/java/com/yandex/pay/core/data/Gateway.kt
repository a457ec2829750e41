/*
 * Wraps a payment system name as a parcelable inline value, created only through from.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Payment system name
 */
@JvmInline
@Parcelize
value class Gateway private constructor(
    val value: String,
) : Parcelable {

    companion object {

        fun from(value: String): Gateway = Gateway(value)
    }
}
