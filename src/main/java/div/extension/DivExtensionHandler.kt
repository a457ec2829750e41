/*
 * Declares the hooks one extension handler offers: matches decides whether it applies to a div,
 * bind and unbind are required, and beforeBindView and preprocess default to doing nothing.
 */
package div.extension

import android.view.View
import app.valtenia.j_2
import pd.d
import td.u2_2

interface DivExtensionHandler {
    fun matches(div: u2_2): Boolean

    fun beforeBindView(divView: j_2, view: View, div: u2_2) {}

    fun bindView(divView: j_2, view: View, div: u2_2)

    fun unbindView(divView: j_2, view: View, div: u2_2)

    fun preprocess(div: u2_2, expressionResolver: d) {}
}
