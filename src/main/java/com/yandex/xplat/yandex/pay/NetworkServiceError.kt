/*
 * Network-layer errors built on ExternalConvertibleError: each factory tags kind network and
 * trigger internal_sdk, and only badStatusCode keeps a numeric code; withTrigger re-tags an
 * existing error without changing its message.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.YSError
import json.JsonItem
import json.JsonItemUtils
import paymodels.ErrorKind
import paymodels.ErrorTrigger

open class NetworkServiceError (
    kind: ErrorKind,
    trigger: ErrorTrigger,
    statusCode: Int?,
    message: String
) : ExternalConvertibleError(kind, trigger, statusCode, null, message) {

    /**
     * Returns a new instance rather than mutating this one; unless overridden, the copy is a plain
     * NetworkServiceError even when called on a subclass.
     */
    open fun withTrigger(trigger: ErrorTrigger): NetworkServiceError {
        return NetworkServiceError(kind, trigger, code, message)
    }

    companion object {

        /**
         * For example, badStatusCode(500, "Internal") gives the message "Bad status code: 500:
         * Internal" with code 500.
         */
        fun badStatusCode(statusCode: Int, message: String): NetworkServiceError {
            return NetworkServiceError(
                ErrorKind.network,
                ErrorTrigger.internal_sdk,
                statusCode,
                "Bad status code: $statusCode: $message"
            )
        }

        fun noPayload(): NetworkServiceError {
            return NetworkServiceError(
                ErrorKind.network,
                ErrorTrigger.internal_sdk,
                null,
                "No payload in network response"
            )
        }
        
        /**
         * Only the inner error's message is kept; the YSError itself is not linked as a cause,
         * here or in the two factories below.
         */
        fun transportFailure(error: YSError): NetworkServiceError {
            return NetworkServiceError(
                ErrorKind.network,
                ErrorTrigger.internal_sdk,
                null, "Transport failure: ${error.message}"
            )
        }
        
        fun deserializationFailure(error: YSError): NetworkServiceError {
            return NetworkServiceError(
                ErrorKind.network,
                ErrorTrigger.internal_sdk,
                null,
                "Unable to deserialize JSON object: ${error.message}"
            )
        }
        
        /**
         * The message embeds the full JSON text of the item, which grows with the size of the
         * payload.
         */
        fun parseFailure(item: JsonItem, error: YSError): NetworkServiceError {
            return NetworkServiceError(
                ErrorKind.network,
                ErrorTrigger.internal_sdk,
                null,
                "Unable to parse JSON object: ${JsonItemUtils.toJsonString(item)}, error: ${error.message}"
            )
        }
    }
}
