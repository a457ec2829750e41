/*
 * Holds one private nullable flag, null by default, counted in equals and toString.
 */
package billing

data class SharedAction(private val isUpdateUI: Boolean? = null)
