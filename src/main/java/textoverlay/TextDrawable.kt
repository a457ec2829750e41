/*
 * Drawable that shows one line of text centred in its bounds and hands measuring and drawing to
 * TextRenderer. setText updates the renderer, then calls invalidateSelf so the host redraws.
 * Intrinsic size comes from the measured width, the style's text size and the absolute style
 * offsets.
 */
package textoverlay

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.abs
import textstyle.TextStyle

class TextDrawable(private val textStyle: TextStyle) : Drawable() {
    private val textRenderer: TextRenderer = TextRenderer(textStyle)
    /**
     * One reused float rect, so draw allocates nothing per frame.
     */
    private val bounds = RectF()

    fun setText(text: String) {
        textRenderer.setText(text)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // Bounds are copied on every draw so a resize takes effect, and the rect's centre becomes
        // the text centre.
        bounds.set(getBounds())
        textRenderer.drawText(canvas, bounds.centerX(), bounds.centerY())
    }

    override fun setAlpha(alpha: Int) {
        // Do nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Do nothing
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * The text's measured width plus |offsetX|.
     */
    override fun getIntrinsicWidth(): Int {
        // For example, halfTextWidth 30.5 and offsetX -4 give 61 + 4 = 65.
        return (textRenderer.halfTextWidth * 2 + abs(textStyle.offsetX)).toInt()
    }

    override fun getIntrinsicHeight(): Int {
        // Height uses textSize rather than measured glyph height; size 40 with offsetY -6 gives
        // 46.
        return (textStyle.textSize + abs(textStyle.offsetY)).toInt()
    }
}
