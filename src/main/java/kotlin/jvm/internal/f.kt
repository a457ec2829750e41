@file:JvmName("f")

package kotlin.jvm.internal

/**
 * creates an iterator over the given array.
 */
public fun <T> a(array: Array<out T>): Iterator<T> =
    e(array)
