/*
 * Result of a transaction: nullable ids and reasonCode plus a status flag.
 */
package billing

data class TransactionCloud(
    val productId: String?,
    val transactionId: Long?,
    val status: Boolean,
    val reasonCode: Int?
)
