/*
 * Passes each lifecycle call to every handler whose matches returns true, in list order, once the
 * shared canHandle check passes. All four entry points repeat the same filter, so a handler's
 * matches runs again on every call.
 */
package div.extension

import android.view.View
import app.valtenia.j_2
import pd.d
import td.u2_2

open class DivExtensionManager(private val extensionHandlers: List<DivExtensionHandler>) {
    open fun beforeBindViews(divView: j_2, view: View, div: u2_2) {
        // When f() is null or empty, no handler is asked to match, even one that would accept the
        // div.
        if (!canHandle(div)) return
        for (extensionHandler in extensionHandlers) {
            // Several handlers can match one div, and each of them runs.
            if (extensionHandler.matches(div)) {
                extensionHandler.beforeBindView(divView, view, div)
            }
        }
    }

    open fun bindViews(divView: j_2, view: View, div: u2_2) {
        if (!canHandle(div)) return
        for (extensionHandler in extensionHandlers) {
            if (extensionHandler.matches(div)) {
                extensionHandler.bindView(divView, view, div)
            }
        }
    }

    // True only when the div declares extensions and there are handlers to run
    fun canHandle(div: u2_2): Boolean = !div.f().isNullOrEmpty() && extensionHandlers.isNotEmpty()

    open fun preprocessViews(div: u2_2, resolver: d) {
        if (!canHandle(div)) return
        for (extensionHandler in extensionHandlers) {
            // Only this entry point takes the resolver instead of a view.
            if (extensionHandler.matches(div)) {
                extensionHandler.preprocess(div, resolver)
            }
        }
    }

    open fun unbindViews(divView: j_2, view: View, div: u2_2) {
        if (!canHandle(div)) return
        for (extensionHandler in extensionHandlers) {
            if (extensionHandler.matches(div)) {
                extensionHandler.unbindView(divView, view, div)
            }
        }
    }
}
