package kotlin.jvm.internal

/**
 * Gives access to the underlying Java [Class].
 */
internal interface j_2 : ug.d {
    /**
     * Returns the underlying Java class; a0_2 returns its jClass argument.
     */
    fun b(): Class<*>
}
