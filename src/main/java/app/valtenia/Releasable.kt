/*
 * Declares one method, release(), which takes no arguments and returns nothing.
 */
package app.valtenia

interface Releasable {
    fun release()
}
