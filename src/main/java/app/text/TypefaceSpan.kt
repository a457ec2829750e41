/*
 * Applies the stored typeface to the paint both when text is measured and when it is drawn, so
 * layout widths match the rendered font.
 */
package app.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan constructor(val mTypeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint?) {
        if (tp != null) {
            tp.typeface = mTypeface
        }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = mTypeface
    }

}
