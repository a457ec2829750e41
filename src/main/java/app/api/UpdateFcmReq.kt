package app.api

/**
 * fcm_token is required; a null token cannot be constructed.
 */
data class UpdateFcmReq(
    private val fcm_token: String
)
