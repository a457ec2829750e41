/*
 * Wraps an optional error message as a Parcelable inline value.
 */
package com.yandex.pay.core.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
value class ErrorDescriptor(val message: String?) : Parcelable
