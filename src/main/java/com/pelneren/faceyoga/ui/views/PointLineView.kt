/*
 * Draws a single straight line, described by a DataLine, underneath this layout's children.
 * setDataLine stores the line and triggers a redraw, and a null DataLine draws nothing.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.shat.DataLine
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxFloat
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import com.pelneren.faceyoga.R

class PointLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Antialiased 3dp stroke with round caps, so the line ends are rounded.
     */
    private val linePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
        strokeCap = Paint.Cap.ROUND
        color = context.getContextColor(R.color.color33F)
        strokeWidth = context.contextDpToPxFloat(3f)
    }

    /**
     * invalidate repaints; requestLayout also asks for a new measure and layout pass.
     */
    fun refresh() {
        invalidate()
        requestLayout()
    }

    override fun dispatchDraw(canvas: Canvas) {
        dataLine?.also { data ->
            canvas.drawLine(data.startX, data.startY, data.stopX, data.stopY, linePaint)
        }

        // The line is drawn before the children, so any child covers it.
        super.dispatchDraw(canvas)
    }

    private var dataLine: DataLine? = null

    internal fun setDataLine(dl: DataLine?) {
        dataLine = dl
        refresh()
    }
}
