/*
 * Read-only aliases for a String pair's first and second components.
 */
package div.paths

val Pair<String, String>.firstItem
    inline get() = first

val Pair<String, String>.secondItem
    inline get() = second
