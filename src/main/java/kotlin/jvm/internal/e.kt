/*
 * Generic Iterator over an Array of T; hasNext compares index to the size, and next reads one
 * element and advances.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

class e<T>(
    val array: Array<out T>
) : Iterator<T> {

    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a read past the end keeps index at the size, then reports it
            // as NoSuchElementException.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
