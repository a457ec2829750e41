/*
 * Holds a nullable flow_id and four nullable s fields, all private.
 */
package app.api

data class UpdateDeepLinkRequest(
    private val flow_id: String?,
    private val s1: String?,
    private val s2: String?,
    private val s3: String?,
    private val s4: String?
)
