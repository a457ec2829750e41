package app.valtenia

import androidx.annotation.AnyThread
import sync.GuardedHolder
import tokens.LogToken

@AnyThread
class LogTokenStore {
    private val tokens = GuardedHolder<MutableMap<LogId, LogToken>>()

    fun putTokens(logIds: MutableMap<LogId, LogToken>) {
        tokens.set(logIds)
    }

    // Returns the stored key instance that equals the given log id, if any.
    fun findToken(logId: LogId): LogId? {
        val snapshot = ArrayList<MutableMap<LogId, LogToken>>()
        // Copy and search under the lock so the maps do not change during the search.
        synchronized(tokens.items) {
            snapshot.addAll(tokens.items)
            return snapshot
                .firstOrNull {
                    logId in it
                }?.keys?.toTypedArray()?.firstOrNull {
                    it == logId
                }
        }
    }

    fun removeToken(logId: LogId, onEmptyTokens: (Map<LogId, LogToken>) -> Unit) {
        val snapshot = ArrayList<MutableMap<LogId, LogToken>>()
        val emptied = synchronized(tokens.items) {
            snapshot.addAll(tokens.items)
            // Only the first map containing logId loses it; if that empties the map, it is reported
            // and dropped.
            snapshot.firstOrNull {
                it.remove(logId) != null
            }?.takeIf { it.isEmpty() }
        }
        emptied?.apply {
            // Runs before the map leaves the holder.
            onEmptyTokens(this)
            tokens.remove(this)
        }
    }
}
