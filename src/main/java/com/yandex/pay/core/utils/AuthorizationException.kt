/*
 * Marks an API failure classified as an authorization error.
 */
package com.yandex.pay.core.utils

class AuthorizationException(message: String) : XPlatApiException(message)
