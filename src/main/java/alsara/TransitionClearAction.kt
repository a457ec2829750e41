/*
 * Runnable that clears every transition kept by the given holder when run.
 */
package alsara

import android.view.View

internal class TransitionClearAction(
        private val view: View,
        private val holder: TransitionHolder
) : Runnable {

    override fun run() {
        holder.clearTransitions()
    }
}
