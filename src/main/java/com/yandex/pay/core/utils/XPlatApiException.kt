/*
 * Turns a YSError into an SDK exception, choosing AuthorizationException when ErrorClassifier
 * flags it; only the message carries over, not the error as cause.
 */
package com.yandex.pay.core.utils

import errors.ErrorClassifier
import com.yandex.xplat.common.YSError

open class XPlatApiException(message: String) : Exception(message) {
    companion object {
        fun fromError(error: YSError): XPlatApiException {
            return if (ErrorClassifier.isAuthorizationError(error)) {
                AuthorizationException(error.message)
            } else {
                XPlatApiException(error.message)
            }
        }
    }
}
