/*
 * Shows a three-text row whose first and last texts open pages in a web dialog, and whose style
 * setters apply to all three texts. Both URLs are read from the injected PelneRen at click time.
 * setMarginView relies on the LinearLayout params set in init.
 */
package view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.prefs.R
import client.boonbon.boonbonsdk.PelneRen
import client.boonbon.boonbonsdk.dialog.DialogWebView
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import databinding.ThreeTextRowBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import model.WidgetSpec

class FooterLinksView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {
  private val binding = context.inflateBinding<ThreeTextRowBinding>(R.layout.widget_rules_view)
  /**
   * Resolved lazily from Koin on first use, which is the first link click.
   */
  private val pelneRen: PelneRen by inject()

  /**
   * The order is value, unit, label; the styling setters walk all three.
   */
  private val textViews = listOf(binding.valueText, binding.unitText, binding.labelText)
  init {
    // Show the inflated row as the only child
    removeAllViews()
    addView(binding.root)

    // setMarginView casts layoutParams to this type, so they must still be
    // LinearLayout.LayoutParams when it runs.
    layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
    )

    // Each link opens its page in a web dialog
    binding.valueText.setOnClickListener { openFirstLink(it) }
    // unitText gets no listener and does nothing when tapped.
    binding.labelText.setOnClickListener { openSecondLink(it) }

  }
  fun openFirstLink(view: View){
    openUrl(pelneRen.appIdSecondary)
  }
  fun openSecondLink(view: View){
    openUrl(pelneRen.appIdResource)
  }
  fun openUrl(url: String) {
    // Throws ClassCastException unless the view's context is a FragmentActivity; the trailing
    // lambda is empty.
    DialogWebView.show(context as FragmentActivity, url) {}
  }

  fun setMarginView(elementStyle: WidgetSpec) {
    val layoutParams = layoutParams as LinearLayout.LayoutParams
    // A style margin overrides the spec margin; only top and bottom are applied, horizontal margins
    // are always 0.
    val margin = elementStyle.style?.margins ?: elementStyle.margins
    layoutParams.setMargins(
      0,
      context.contextDpToPxInt(margin.top),
      0,
      context.contextDpToPxInt(margin.bottom)
    )
    this.layoutParams = layoutParams
  }

  fun setTextColor(color: Int) {
    textViews.forEach { view -> view.setTextColor(color) }
  }

  fun setTypeface(typeface: Typeface?) {
    textViews.forEach { view -> view.typeface = typeface }
  }

  fun setTextSize(unit: Int, size: Float) {
    textViews.forEach { view -> view.setTextSize(unit, size) }
  }
}
