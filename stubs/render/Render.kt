// Stand-in for the paywall template renderer (a DivKit-based paywall library), which no registry serves.
// The SDK backend's paywall has no template, so the app shows its native paywall and never renders one here.
package render

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import cards.CardAction
import cards.ExpressionResolver
import parsing.TextReader
import java.lang.ref.WeakReference

class ActivityRef(activity: Activity) {
    val activity = WeakReference(activity)
}

/** The view an action came from. */
interface DivActionView {
    val expressionResolver: ExpressionResolver
}

/** Receives the actions of a rendered paywall; true when one is handled. */
open class ActionHandlerBase {
    open fun handleAction(action: CardAction, view: DivActionView): Boolean = false
}

class PaywallConfig private constructor(val activity: ActivityRef, val handler: ActionHandlerBase?) {
    class Builder(private val activity: ActivityRef) {
        private var handler: ActionHandlerBase? = null
        fun handler(handler: ActionHandlerBase) = apply { this.handler = handler }
        fun withAutoClose(autoClose: Boolean) = this
        fun withBackButton(backButton: Boolean) = this
        fun build() = PaywallConfig(activity, handler)
    }
}

/** The root of a rendered paywall. */
class PaywallView(context: Context, val config: PaywallConfig) : FrameLayout(context) {
    val analytics = Analytics()

    class Analytics {
        fun logParams(vararg params: TextReader.Param) {
            Log.d("PaywallView", params.joinToString { it.name })
        }
    }
}
