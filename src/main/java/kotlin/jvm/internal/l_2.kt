@file:JvmName("l_2")

package kotlin.jvm.internal

/** The shared storage of the empty array. */
private val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

/**
 * Returns a copy of the specified collection as an array.
 * @param collection the collection to convert to an array.
 */
fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        // The loop follows hasNext rather than size, so a collection yielding fewer or more
        // elements than size still copies exactly what it yields.
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (next * 3 + 1) ushr 1
                    // Example: next = 10 gives newSize 15. ushr keeps the result right past
                    // Int.MAX_VALUE; only when next * 3 + 1 exceeds 32 bits does newSize drop to
                    // next or below.
                    if (newSize <= next) {
                        newSize = 2147483645
                        // Already at the cap, so the array cannot grow further.
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Trim the unused tail, left either by fewer elements than size or by growth.
                    return result.copyOf(next)
                }
                index = next
            }
        }
    }
    // Empty collections all share one zero-length array instead of allocating.
    return EMPTY_ARRAY
}

/**
 * Returns an array containing all of the elements of the collection using provided [array] as a storage
 * if its size is enough, or allocates a new array with the runtime type of [array] otherwise.
 *
 * @param array the array to be filled with the collection elements if it is large enough.
 */
fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // Empty collection: null the first slot so callers can see where elements end.
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Here next < result.size, so array[next] is in bounds.
                    if (result === array) {
                        // mark the end of the elements in the caller's array
                        array[next] = null
                        return array
                    }
                    return result.copyOf(next)
                }
                index = next
            }
        }
        // The iterator yielded nothing despite a nonzero size; treat it as empty.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
