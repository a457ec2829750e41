/*
 * Lazily creates one FirebaseAnalytics instance for the process, using double-checked locking on a
 * private lock and the default holder's application context.
 */
package analytics

import app.instance.InstanceHolder
import app.instance.defaultInstance
import com.google.firebase.analytics.FirebaseAnalytics

private val lock = Any()
@Volatile
private var instance: FirebaseAnalytics? = null

fun InstanceHolder.getAnalytics(): FirebaseAnalytics {
    if (instance == null) {
        synchronized(lock) {
            if (instance == null) {
                instance = FirebaseAnalytics.getInstance(InstanceHolder.defaultInstance().applicationContext)
            }
        }
    }
    return instance!!
}
