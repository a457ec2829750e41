/*
 * Throwable holding network error text in a private field, so its message stays null.
 */
package billing

data class NetWorkErrorThrowable(
    private var messageNetWorkError: String,
) : Throwable()
