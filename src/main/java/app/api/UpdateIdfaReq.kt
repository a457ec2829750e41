/*
 * Carries one private idfa value, which may be null.
 */
package app.api

data class UpdateIdfaRequest(
    private val idfa: String?
)
