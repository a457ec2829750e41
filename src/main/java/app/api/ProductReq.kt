/*
 * Carries a list of product identifier strings in one private property.
 */
package app.api

data class ProductRequest(
    private val identifiers: List<String>
)
