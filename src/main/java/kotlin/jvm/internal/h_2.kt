/*
 * Walks a LongArray by position; hasNext compares index to the size, and nextLong reads one
 * element and advances.
 */
package kotlin.jvm.internal

import ag.l0_2
import java.util.NoSuchElementException

class h_2(val array: LongArray) : l0_2() {
    var index: Int = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a read past the end keeps index at the size, then reports it
            // as NoSuchElementException instead.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
