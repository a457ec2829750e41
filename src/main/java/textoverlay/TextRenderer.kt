/*
 * Measures and draws a string with a Paint built once from a TextStyle. setText caches half the
 * advance width and half the bounding-box height. drawText uses those cached halves to place the
 * baseline so the text centres on (cx, cy), then shifts it by the style offsets.
 */
package textoverlay

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import textstyle.TextStyle

class TextRenderer(private val textStyle: TextStyle) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = textStyle.textSize
        color = textStyle.textColor
        typeface = textStyle.typeface
        style = Paint.Style.FILL
    }

    var text: String? = null
    var halfTextWidth = 0f
    var halfTextHeight = 0f
    private val bounds = Rect()

    /**
     * When text is null nothing is drawn.
     */
    fun drawText(canvas: Canvas, cx: Float, cy: Float) {
        text?.let { text ->
            canvas.drawText(
                text,
                cx - halfTextWidth + textStyle.offsetX,
                cy + halfTextHeight + textStyle.offsetY,
                paint
            )
        }
    }

    fun setText(text: String?) {
        this.text = text
        paint.getTextBounds(text, 0, (text?.length) ?: 0, bounds)
        halfTextWidth = (paint.measureText(this.text) / 2)
        // Adding half the bounds height to cy moves the baseline below centre; height 20 at cy 100
        // puts the baseline at 110.
        halfTextHeight = (bounds.height()) / 2F
    }
}
