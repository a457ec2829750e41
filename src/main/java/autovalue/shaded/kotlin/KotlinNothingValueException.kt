/*
 * Declares a RuntimeException subtype with no message or constructor arguments.
 */
package autovalue.shaded.kotlin

public class KotlinNothingValueException : RuntimeException()
