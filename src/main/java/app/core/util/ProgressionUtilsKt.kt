/*
 * Computes the last value an integer progression reaches when stepping from start towards end, in
 * Int and Long forms. Both forms are built on a modulo that never returns a negative value.
 */
@file:JvmName("ProgressionUtilsKt")

package app.core.util

/**
 * Both operands are reduced first, so the result lies in 0 until modulus; a=1, b=5, modulus=3
 * gives floorMod(1-2, 3) = 2.
 */
fun moduloDifference(a: Int, b: Int, modulus: Int): Int {
    return floorMod(floorMod(a, modulus) - floorMod(b, modulus), modulus)
}

fun moduloDifferenceLong(a: Long, b: Long, modulus: Long): Long {
    return floorModLong(floorModLong(a, modulus) - floorModLong(b, modulus), modulus)
}

// Last value reached when stepping from start towards end.
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        // With start 1, end 9 and step 3, moduloDifference(9, 1, 3) is 2, so the result is 7 (1,
        // 4, 7); an empty range returns end unchanged.
        return if (start >= end) end else end - moduloDifference(end, start, step)
    }
    if (step < 0) {
        // Mirrors the positive case using the step's magnitude; start 9, end 1, step -3 gives 1 +
        // 2 = 3.
        return if (start <= end) end else end + moduloDifference(start, end, -step)
    }
    throw IllegalArgumentException("Step is zero.")
}

// Last value reached when stepping from start towards end.
fun progressionLastElementLong(start: Long, end: Long, step: Long): Long {
    if (step > 0) {
        return if (start >= end) end else end - moduloDifferenceLong(end, start, step)
    }
    if (step < 0) {
        return if (start <= end) end else end + moduloDifferenceLong(start, end, -step)
    }
    throw IllegalArgumentException("Step is zero.")
}

fun floorMod(value: Int, modulus: Int): Int {
    val remainder = value % modulus
    // For a positive modulus a negative remainder is shifted up into range: -1 mod 3 gives 2.
    return if (remainder >= 0) remainder else remainder + modulus
}

fun floorModLong(value: Long, modulus: Long): Long {
    val remainder = value % modulus
    return if (remainder >= 0) remainder else remainder + modulus
}
