/*
 * Contract for drawing one indicator item, either centred at a point with explicit size, colors
 * and border, or filling a rectangle.
 */
package indicator.draw

import android.graphics.Canvas
import android.graphics.RectF
import indicator.model.ItemSize

interface ItemDrawer {

    fun draw(canvas: Canvas, x: Float, y: Float, itemSize: ItemSize, color: Int, borderWidth: Float, borderColor: Int)

    fun drawInRect(canvas: Canvas, rect: RectF)
}
