package app.api

/**
 * idfa is nullable, allowing a request with no identifier.
 */
data class UpdateIdfaReq(
    private val idfa: String?
)
