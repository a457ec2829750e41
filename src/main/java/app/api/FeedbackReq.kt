/*
 * Immutable holder for a feedback title, email and message text.
 */
package app.api

data class FeedbackRequest(
    private val title: String,
    private val email: String,
    private val message: String
)
