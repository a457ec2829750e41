/*
 * Draws circular indicator items on an Android Canvas. An item is either centred on a point with
 * an explicit size and color, or fitted to a rectangle in the style's color. One Paint and one
 * RectF are reused, so each call overwrites the bounds and color left by the one before.
 */
package indicator.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import indicator.model.ItemSize
import indicator.model.Style

class CircleDrawer(
    val style: Style
) : ItemDrawer {

    private val paint = Paint()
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
        // The cast is unchecked, so an ItemSize that is not Circle throws ClassCastException. The
        // border arguments are ignored here.
        val circle = itemSize as ItemSize.Circle
        paint.color = color
        // The rect is a square of side 2×radius around (x, y), so its centre is (x, y) again. For
        // example, x=10 and radius 4 give left 6 and right 14.
        rect.left = (x - circle.radius())
        rect.top = (y - circle.radius())
        rect.right = (x + circle.radius())
        rect.bottom = (y + circle.radius())
        canvas.drawCircle(rect.centerX(), rect.centerY(), circle.radius(), paint)
    }

    override fun drawInRect(canvas: Canvas, rect: RectF) {
        paint.color = style.shapeType().color()
        // The radius is half the rect's width, and the height is not considered.
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint)
    }
}
