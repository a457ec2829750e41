package util

/** A list holding only this value. */
fun <T> T.toOneList(): List<T> = listOf(this)
