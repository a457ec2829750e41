// Stand-in for the paywall template renderer (a DivKit-based paywall library), which no registry serves.
// The SDK backend's paywall has no template, so the app shows its native paywall and never renders one here.
package parsing

import android.util.Log
import cards.CardTemplate
import org.json.JSONObject
import templates.ErrorLevel
import templates.TemplateParser

class TemplateParserImpl(private val errorLevel: ErrorLevel) : TemplateParser<CardTemplate> {
    override fun parse(json: JSONObject) {
        Log.d("TemplateParser", "templates: " + json.length())
    }
}

/** Named values handed to a rendered paywall. */
class TextReader {
    open class Param(val name: String)
    class StringParam(name: String, val value: String) : Param(name)
    class LongParam(name: String, val value: Long) : Param(name)
}
