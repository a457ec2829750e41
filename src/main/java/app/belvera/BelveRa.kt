/*
 * Keeps a weak-keyed set of objects reported as crashed, and answers isCrashed from it. Reporting
 * does nothing until enable is called. After that, each report marks its target, and logs and
 * sends the throwable when remote config allows it. In test mode, postCrash posts a runnable to
 * the main looper; the runnable wraps the throwable, catches it and reports itself as the target.
 */
package app.belvera

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import app.config.RemoteConfig
import app.instrument.CrashLogger
import app.instrument.ErrorReporter
import java.util.Collections
import java.util.WeakHashMap

/**
 * Crash guard
 */
object BelveRa {

    /**
     * Weak keys let a target be garbage-collected even though it is marked as crashed; adding the
     * same target again changes nothing.
     */
    private val crashedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    private var enabled: Boolean = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun reportCrash(throwable: Throwable?, target: Any) {
        // Before enable, nothing is recorded, so isCrashed stays false for every target.
        if (!enabled) return

        crashedObjects.add(target)

        if (RemoteConfig.isCrashReportingEnabled()) {
            CrashLogger.log(throwable)

            ErrorReporter.Factory.createAppmetrica(
                throwable,
                ErrorReporter.ReportType.CrashShield
            ).send()
        }

        postCrash(throwable)
    }

    @JvmStatic
    @VisibleForTesting
    fun postCrash(throwable: Throwable?) {
        // BelveRa throws an exception for test purposes only.
        if (!isTestMode()) return

        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                // Here this is the posted Runnable, so once a runnable is marked as crashed it
                // returns without throwing.
                val isCrashed = BelveRa.isCrashed(this)
                if (isCrashed) return

                try {
                    throw RuntimeException(throwable)
                } catch (t: Throwable) {
                    BelveRa.reportCrash(t, this)
                }
            }
        })
    }

    @JvmStatic
    fun isCrashed(target: Any): Boolean {
        return crashedObjects.contains(target)
    }

    @JvmStatic
    @VisibleForTesting
    fun isTestMode(): Boolean {
        // Because this returns false, postCrash returns at once.
        return false
    }
}
