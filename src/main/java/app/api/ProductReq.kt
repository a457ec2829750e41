package app.api

/**
 * identifiers may be an empty list; only null is excluded.
 */
data class ProductReq(
    private val identifiers: List<String>
)
