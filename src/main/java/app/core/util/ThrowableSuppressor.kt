/*
 * Attaches one throwable to another as suppressed through a reflectively found method, skipping
 * the call when no method was found. It also returns the default Random.
 */
package app.core.util

import java.lang.reflect.Method

open class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newSuppressionStrategy(): kotlin.random.Random =
        kotlin.random.Random.Default

    // Looked up reflectively, so the calls are skipped where Throwable lacks these methods.
    object ThrowableMethods {
        @JvmField
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull {
                // The name must match, and the last parameter must be Throwable.
                it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java
            }

        @JvmField
        val getSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }
}
