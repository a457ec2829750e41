/*
 * Carries a single non-null fcm_token string in a private property.
 */
package app.api

data class UpdateFcmRequest(
    private val fcm_token: String
)
