/*
 * Draws rounded-rectangle indicator items on a Canvas. It paints a filled shape first, then an
 * outline in a separate stroke Paint when both the border color and width are nonzero. draw takes
 * the size and colors from its arguments. drawInRect takes the corner radius, fill color and
 * border from the style's RoundedRect shape type, and the bounds from the given rect. Both Paints
 * and the RectF are reused between calls.
 */
package indicator.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import indicator.model.ItemSize
import indicator.model.ShapeType
import indicator.model.Style

class RoundedRectDrawer(
    val style: Style
) : ItemDrawer {

    private val fillPaint = Paint()

    private val strokePaint = Paint().apply {
        // Inside apply the Paint is the receiver, so this.style means the Paint's style, not the
        // drawer's style property.
        this.style = Paint.Style.STROKE
    }
    private val rect = RectF()

    override fun draw(
        canvas: Canvas,
        x: Float,
        y: Float,
        itemSize: ItemSize,
        color: Int,
        borderWidth: Float,
        borderColor: Int
    ) {
        val rounded = (itemSize as ItemSize.RoundedRect)
        fillPaint.color = color
        // This centres the rect on (x, y). For example, x=50 and width 20 give left 40 and right
        // 60.
        rect.left = x - (rounded.width() / 2F)
        rect.top = y - (rounded.height() / 2F)
        rect.right = x + (rounded.width() / 2F)
        rect.bottom = y + (rounded.height() / 2F)
        canvas.drawRoundRect(rect, rounded.radius(), rounded.radius(), fillPaint)

        // A zero color or a zero width skips the outline. The outline is drawn after the fill, so
        // it sits on top.
        if (borderColor != 0 && borderWidth != 0f) {
            strokePaint.color = borderColor
            strokePaint.strokeWidth = borderWidth
            canvas.drawRoundRect(rect, rounded.radius(), rounded.radius(), strokePaint)
        }
    }


    override fun drawInRect(canvas: Canvas, rect: RectF) {
        // Throws ClassCastException if the style's shape type is not RoundedRect. Only the corner
        // radius is taken from its item size, because the passed rect supplies the bounds.
        val shapeType = style.shapeType() as ShapeType.RoundedRect
        val rounded = shapeType.itemSize()
        fillPaint.color = style.shapeType().color()
        canvas.drawRoundRect(rect, rounded.radius(), rounded.radius(), fillPaint)

        if (shapeType.strokeColor() != 0 && shapeType.strokeWidth() != 0f) {
            strokePaint.color = shapeType.strokeColor()
            strokePaint.strokeWidth = shapeType.strokeWidth()
            canvas.drawRoundRect(rect, rounded.radius(), rounded.radius(), strokePaint)
        }
    }
}
