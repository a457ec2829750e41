/*
 * Holds a string in an inline parcelable value class; wrap stores the value as given, without
 * checks.
 */
package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Идентификатор продавца.
 *
 * @property value строковое значение
 */
@Parcelize
@JvmInline
value class MerchantId private constructor(val value: String) : Parcelable {

    companion object {
        fun wrap(value: String) = MerchantId(value)
    }
}
