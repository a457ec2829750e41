/*
 * Closed hierarchy of network failures with fixed or given messages; none passes a platform cause.
 */
package com.yandex.xplat.common

sealed class NetworkError(message: String, platformError: Throwable? = null) : YSError(message, platformError) {

    class NetworkErrorTransportFailure(message: String) : NetworkError(message, null) {
    }

    class NetworkErrorBadCode protected constructor() : NetworkError("Bad response code", null) {

    }

    /**
     * A single shared instance, since it holds no per-failure data.
     */
    object NetworkErrorNoData : NetworkError("No payload in network response", null) {

    }
}
