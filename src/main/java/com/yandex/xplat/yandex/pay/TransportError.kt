/*
 * Transport-level errors, each tagged with a TransportErrorCode chosen by its factory and carrying
 * a caller-supplied message.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.YSError
import paymodels.TransportErrorCode

/**
 * The private constructor makes the four factories the only way in, so each code always comes from
 * the factory named for it.
 */
internal open class TransportError private constructor(val code: TransportErrorCode, message: String) : YSError(message) {
    companion object {
        fun badStatusCode(message: String): TransportError {
            return TransportError(TransportErrorCode.badStatusCode, message)
        }

        fun dataFormatError(message: String): TransportError {
            return TransportError(TransportErrorCode.dataFormatError, message)
        }

        fun noPayload(message: String): TransportError {
            return TransportError(TransportErrorCode.noPayload, message)
        }

        fun jsonSerializationError(message: String): TransportError {
            return TransportError(TransportErrorCode.jsonSerializationError, message)
        }
    }
}
