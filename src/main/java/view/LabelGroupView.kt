/*
 * Hosts a label, value and unit row inflated from a layout, with one color for the label and value
 * and a separate color for the unit.
 */
package view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.prefs.R
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import databinding.LabelGroupBinding

class LabelGroupView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
  val vdb = context.inflateBinding<LabelGroupBinding>(R.layout.widget_custom, this)
  init {
    // Clears any children first, so the binding root ends up as the only child.
    removeAllViews()
    addView(vdb.root)
  }
  fun setTextColors(color: Int, unitColor: Int) {
    vdb.labelText.setTextColor(color)
    vdb.valueText.setTextColor(color)
    vdb.unitText.setTextColor(unitColor)
  }

}
