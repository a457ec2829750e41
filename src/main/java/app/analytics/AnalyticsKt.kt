/*
 * Lazily builds one FirebaseAnalytics instance and hands it to every a_2 receiver through an
 * extension property whose getter never reads its receiver, so all callers share the same object.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import t7.a_2
import t7.b_2

private val lock = Any()

/**
 * Volatile lets threads that skip the lock see the instance once another thread has published it.
 */
@Volatile
private var instance: FirebaseAnalytics? = null

// Single shared instance, created on first access with double-checked locking.
val a_2.analytics: FirebaseAnalytics
    get() {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    instance = FirebaseAnalytics.getInstance(b_2.a(a_2.a).l())
                }
            }
        }
        return instance!!
    }
