/*
 * Carries a failed ValidationResult under a fixed "Validation failed" message.
 */
package com.yandex.pay.core.utils

import validation.ValidationResult

internal class ValidationException(val validationResult: ValidationResult) :
    XPlatApiException("Validation failed")
