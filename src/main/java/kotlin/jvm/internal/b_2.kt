/*
 * Walks a DoubleArray by position; hasNext compares index to the size, and a reads one element and
 * advances.
 */
package kotlin.jvm.internal

import ag.b0_2
import java.util.NoSuchElementException

class b_2(val array: DoubleArray): b0_2() {
    var index: Int = 0
    override fun a(): Double {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a read past the end keeps index at the size, then reports it
            // as NoSuchElementException.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean {
        return index < array.size
    }
}
