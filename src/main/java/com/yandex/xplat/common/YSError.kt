package com.yandex.xplat.common

/**
 * Unchecked base error; platformError becomes the standard Throwable cause.
 */
open class YSError(override val message: String, platformError: Throwable? = null) : RuntimeException(message, platformError)
