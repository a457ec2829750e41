@file:JvmName("g_2")

package kotlin.jvm.internal

import ag.b0_2
import ag.g0_2
import ag.k0_2
import ag.l0_2

/**
 * creates an iterator over the given double array.
 */
public fun a(array: DoubleArray): b0_2 = b_2(array)

/**
 * creates an iterator over the given float array.
 */
public fun b(array: FloatArray): g0_2 = c(array)

/**
 * creates an iterator over the given int array.
 */
public fun c(array: IntArray): k0_2 = d(array)

/**
 * creates an iterator over the given long array.
 */
public fun d(array: LongArray): l0_2 = h_2(array)
