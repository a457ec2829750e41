/*
 * Wraps a single public, non-null referrer string for a request body.
 */
package app.api

data class ReferrerRequest(
    val referrer: String
)
