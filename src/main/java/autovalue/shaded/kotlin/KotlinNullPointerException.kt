/*
 * Declares an open NullPointerException subtype with no message, which other classes may extend.
 */
package autovalue.shaded.kotlin

public open class KotlinNullPointerException : NullPointerException()
