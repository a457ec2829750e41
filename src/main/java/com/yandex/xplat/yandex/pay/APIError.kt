/*
 * API error with a response code and an optional error description.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.YSError
import paymodels.ApiErrorDescription

internal open class APIError(
    private val status: String,
    val code: Int,
    val description: ApiErrorDescription?,
    message: String = "Unknown API Error"
) : YSError(message) {
    companion object {
        /**
         * Anything but status "success" with a 2xx code counts as an error: ("success", 204) gives
         * false, ("success", 404) or ("fail", 200) gives true.
         */
        fun isErrorStatus(status: String, code: Int): Boolean {
            return status != "success" || code < 200 || code > 299
        }
    }
}
