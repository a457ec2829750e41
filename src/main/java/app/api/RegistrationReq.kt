/*
 * Pairs an api_token with a language code, both public and non-null.
 */
package app.api

data class RegistrationRequest(
    val api_token: String,
    val lang: String
)
