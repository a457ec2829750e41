/*
 * Factory for card-binding failures, each pairing a readable message with a CardBindingErrorCode;
 * describeResponse supplies the shared text form of a DiehardResponse used in the response-based
 * messages.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.YSError
import paymodels.BindingResponse
import paymodels.CardBindingErrorCode
import paymodels.DiehardResponse

internal open class CardBindingServiceError(message: String, val code: CardBindingErrorCode) : YSError(message) {
    companion object {

        /**
         * Fixed message that carries no response details.
         */
        fun cancelled(): CardBindingServiceError {
            return CardBindingServiceError("Card binding operation cancelled", CardBindingErrorCode.cancelled)
        }

        fun challengeHandlingFailed(response: BindingResponse, error: Any): CardBindingServiceError {
            // A YSError contributes its message; any other thrown value falls back to toString.
            val errorDescriptor = if (error is YSError) error.message else error.toString()

            return CardBindingServiceError("Failed to handle 3ds challenge for response: "
                    + describeResponse(response)
                    + ", error: \"" + errorDescriptor + "\"", CardBindingErrorCode.challengeHandlingError)
        }

        fun invalidRedirectUrl(response: BindingResponse): CardBindingServiceError {
            // Quotes the rejected redirectUrl verbatim ahead of the response description.
            return CardBindingServiceError("Invalid redirectUrl \"" + response.redirectUrl
                    + "\" in response: " + describeResponse(response)
                    , CardBindingErrorCode.challengeInvalidRedirectUrl)
        }

        fun emptyOAuthToken(): CardBindingServiceError {
            return CardBindingServiceError("Unable to bind a new card: OAuth token is empty.",
                CardBindingErrorCode.emptyOAuthToken)
        }

        /**
         * A missing desc prints as "null"; e.g. status "failed" with no desc gives
         * <DiehardResponse: status - failed, desc - null>.
         */
        fun describeResponse(response: DiehardResponse): String {
            return "<DiehardResponse: status - " + response.status + ", desc - " + (response.desc ?: "null") + '>'
        }

        fun undefinedStatus(response: BindingResponse): CardBindingServiceError {
            return CardBindingServiceError(
                "Undefined binding payment status: " + describeResponse(response),
                CardBindingErrorCode.undefinedStatus
            )
        }
    }

}
