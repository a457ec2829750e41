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
     * Set while a pre-draw listener is pending, so only one is registered at a time.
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
            OneShotPreDrawListener.add(div2View) {
                scheduled = false
                TransitionClearAction(div2View, this).run()
            }
            scheduled = true
        }
    }
}
