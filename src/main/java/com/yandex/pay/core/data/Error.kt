package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import types.ValidationResult

/**
 * Represents errors of data fields validation.
 * For more detail see [ValidationResult].
 */
@Parcelize
class Error(
    val code: ValidationResult,
) : Parcelable
