/*
 * Base error tagging a message with an ErrorKind, an ErrorTrigger and an optional numeric code.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.YSError
import paymodels.ErrorKind
import paymodels.ErrorTrigger

open class ExternalConvertibleError(
    val kind: ErrorKind,
    val trigger: ErrorTrigger,
    val code: Int?,
    private val status: String?,
    message: String
) : YSError(message)
