package kotlin.jvm.internal

/**
 * A function of the specified [arity].
 */
interface o_2<out R> : zf.b_2<R> {
    /**
     * The number of parameters the function takes.
     */
    val arity: Int
}
