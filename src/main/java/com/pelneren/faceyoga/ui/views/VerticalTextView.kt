/*
 * Shows text turned by 90 degrees. The view is measured with the width and height specs swapped
 * and the result swapped back, and the text layout is drawn onto a rotated canvas, clockwise by
 * default.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    var rotateClockwise = true // or false = rotate counterclockwise

    init {
        // Bottom gravity rotates counterclockwise and is moved to the top
        if (Gravity.isVertical(gravity) && gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
            rotateClockwise = false
            gravity = (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) or Gravity.TOP
        }
    }

    var textPaint: TextPaint = paint

    public override fun onDraw(canvas: Canvas) {
        // The layout is drawn directly instead of through super.onDraw, so the paint's color and
        // state must be set here.
        textPaint.color = currentTextColor
        textPaint.drawableState = drawableState
        canvas.save()
        if (rotateClockwise) {
            // Clockwise: moving the origin to the right edge before rotating 90 degrees puts the
            // text's top edge along that edge.
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            // Counterclockwise: moving the origin to the bottom edge before rotating -90 degrees
            // makes the text read from bottom to top.
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }
        // Padding is applied in the rotated frame, so the left and top offsets follow the text's
        // own axes.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The text is laid out as if horizontal within the swapped limits; if that gives 240 by
        // 40, the view is set to 40 wide and 240 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
