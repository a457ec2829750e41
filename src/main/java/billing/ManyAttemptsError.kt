/*
 * Throwable for too many attempts; the retryAfter value is private with no getter.
 */
package billing

data class ManyAttemptsError(
    private val retryAfter: Long,
):Throwable()
