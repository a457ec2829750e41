/*
 * Wraps a Java Class for use without Kotlin reflection: b returns it, and equals and hashCode
 * compare only the class, ignoring moduleName.
 */
package kotlin.jvm.internal

internal class a0_2(
    private val jClass: Class<*>,
    private val moduleName: String
) : j_2 {

    override fun b(): Class<*> = jClass

    override fun equals(other: Any?): Boolean {
        return other is a0_2
                && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return "$jClass (Kotlin reflection is not available)"
    }
}
