/*
 * Errors for a missing Oauth or Uid value; every instance has kind authorization, trigger
 * internal_sdk, and no code or status.
 */
package com.yandex.xplat.yandex.pay

import paymodels.ErrorKind
import paymodels.ErrorTrigger

internal open class MobileBackendInvalidAuthorizationError(message: String) :
    ExternalConvertibleError(ErrorKind.authorization, ErrorTrigger.internal_sdk, null, null, message) {
    companion object {
        private val ERROR_TITLE = "Mobile backend invalid authorization error"

        /**
         * For example, forMissingField("Uid") yields a message naming "Uid" and asking for both
         * the Oauth and Uid values.
         */
        public fun forMissingField(fieldName: String): MobileBackendInvalidAuthorizationError {
            return MobileBackendInvalidAuthorizationError(
                "${ERROR_TITLE}: \"${fieldName}\" field is missing." +
                        " Please, make sure that both \"Oauth\" & \"Uid\" values are provided."
            )
        }

        public fun forMissingOauth(): MobileBackendInvalidAuthorizationError {
            return forMissingField("Oauth")
        }

        public fun forMissingUid(): MobileBackendInvalidAuthorizationError {
            return forMissingField("Uid")
        }
    }

}
