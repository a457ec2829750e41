// Stand-in for the paywall template renderer (a DivKit-based paywall library), which no registry serves.
// The SDK backend's paywall has no template, so the app shows its native paywall and never renders one here.
package app.valtenia

import android.widget.FrameLayout
import cards.CardData
import render.PaywallView
import tagging.CardTag

/** Shows a card inside a paywall root; the stand-in draws nothing. */
class DivView(root: PaywallView) : FrameLayout(root.context) {
    init {
        addView(root)
    }

    fun bind(data: CardData, tag: CardTag) {
    }
}
