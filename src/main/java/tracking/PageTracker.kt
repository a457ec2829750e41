package tracking

import android.os.SystemClock
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import pages.PageType

/**
 * Measures how long each page stays on screen and logs it when the page goes.
 */
class PageTracker {
    private var page: PageType? = null
    private var startedAt = 0L

    fun start(page: PageType) {
        this.page = page
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        page?.let { logDebug("page ${it.name}: ${SystemClock.elapsedRealtime() - startedAt} ms") }
        page = null
    }
}
