/*
 * Declares a RuntimeException subtype with no constructor arguments or message.
 */
package autovalue.shaded.kotlinx.metadata

public class InconsistentKotlinMetadataException : RuntimeException()
