package autovalue.shaded.kotlin

/**
 * This exception is thrown by the `when` construct when none of its conditions
 * match and there is no `else` branch.
 */
public open class NoWhenBranchMatchedException : RuntimeException()
