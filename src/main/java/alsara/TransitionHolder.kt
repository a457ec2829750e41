package alsara

import androidx.core.view.OneShotPreDrawListener
import androidx.transition.Transition
import app.valtenia.DivView

/**
 * Keeps added transitions until the view's next pre-draw pass, when they are cleared.
 */
internal open class TransitionHolder(private val div2View: DivView) {
    private val transitions = mutableListOf<Transition>()
    /**
     * Set on the first add, so only one pre-draw listener is ever registered.
     */
    private var scheduled = false

    open fun addTransition(transition: Transition) {
        transitions.add(transition)
        schedulePreDraw()
    }

    open fun clearTransitions() {
        transitions.clear()
    }

    private fun schedulePreDraw() {
        if (!scheduled) {
            // OneShotPreDrawListener removes itself after its first run.
            OneShotPreDrawListener.add(div2View, TransitionClearAction(div2View, this))
            scheduled = true
        }
    }
}
