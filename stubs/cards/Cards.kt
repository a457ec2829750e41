// Stand-in for the paywall template renderer (a DivKit-based paywall library), which no registry serves.
// The SDK backend's paywall has no template, so the app shows its native paywall and never renders one here.
package cards

import android.net.Uri
import org.json.JSONObject
import templates.TemplateParser

/** An action of a card: its type ("privacy", "eula", "subscribe", "close", ...) and its url. */
class CardAction(val type: String?, val url: Expression?)

/** A value of a card that is worked out when it is used. */
class Expression(private val raw: String) {
    fun evaluate(resolver: ExpressionResolver): Uri = Uri.parse(raw)
}

class ExpressionResolver

class CardTemplate

/** A card, read from its JSON with the templates that the parser has read. */
class CardData(val id: String) {
    companion object {
        fun fromJson(parser: TemplateParser<CardTemplate>, json: JSONObject): CardData = CardData(json.optString("log_id"))
    }
}
