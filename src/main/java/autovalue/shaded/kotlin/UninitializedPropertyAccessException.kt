package autovalue.shaded.kotlin

/**
 * Thrown when trying to access a lateinit property before it has been initialized.
 */
public class UninitializedPropertyAccessException : RuntimeException()
