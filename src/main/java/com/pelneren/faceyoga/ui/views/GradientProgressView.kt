/*
 * Draws a horizontal progress bar as two thick lines: a background line across the full content
 * width and a progress line from the left edge to an x derived from a 0-100 progress value.
 * onSizeChanged computes the content box, the line's y position and stroke widths, then calls
 * updateShader. setProgress stores the value and gradient flag, recomputes the end x and shader,
 * and requests a redraw and relayout. Until the first size change updateShader does nothing, and
 * onSizeChanged calls it again so progress set earlier is applied once bounds exist.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import com.pelneren.faceyoga.R

class GradientProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var progress = 0f
    private var progressEndX = 0f
    private var centerY = 0f
    private lateinit var mRectF: RectF
    private var isGradient: Boolean = true
    /**
     * Start and end colors hold the same value, so the gradient draws as a single color as long as
     * they stay unchanged.
     */
    private var startColor = Color.parseColor("#6D61B4")
    private var endColor = Color.parseColor("#6D61B4")

    private val gradientPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
        strokeCap = Paint.Cap.ROUND
        // Plain color used while no shader is set; setColorPaint replaces it.
        color = Color.WHITE
    }

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
        strokeCap = Paint.Cap.ROUND
    }

    init {
        // Load attributes
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.attributes, 0, 0)

        try {
            backgroundPaint.color = typedArray.getColor(
                1,
                context.getContextColor(R.color.color_bg_question_gray)
            )
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * invalidate schedules a redraw and requestLayout a new measure and layout pass.
     */
    fun refresh() {
        invalidate()
        requestLayout()
    }

    fun setProgress(progr: Float, isGradient: Boolean = true) {
        this.isGradient = isGradient
        progress = progr
        updateShader()
        refresh()
    }

    fun updateShader() {
        // Returns early before onSizeChanged has set mRectF; onSizeChanged then calls this again.
        if (!::mRectF.isInitialized) return
        val bounds = mRectF
        // Offset from the left edge and scaled by the bar width, e.g. left=20, width=280 and
        // progress 50 -> end x 160.
        progressEndX = bounds.left + progress * (bounds.width() / 100f)

        // With isGradient false no new shader is built and the paint keeps whatever it already
        // has.
        if (isGradient) {
            gradientPaint.shader = LinearGradient(
                bounds.left, centerY, progressEndX, centerY,
                startColor, endColor, Shader.TileMode.MIRROR
            )
        }
    }

    /**
     * Background is drawn first so the progress line overlaps it; both lines share centerY.
     */
    override fun onDraw(cs: Canvas) {
        super.onDraw(cs)
        val back = mRectF
        cs.drawLine(back.left, centerY, back.right, centerY, backgroundPaint)
        cs.drawLine(back.left, centerY, progressEndX, centerY, gradientPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val leftPadding: Int = paddingStart
        val rightPadding: Int = paddingEnd
        val topPadding: Int = paddingTop
        val bottomPadding: Int = paddingBottom
        mRectF = RectF(
            leftPadding.toFloat(), topPadding.toFloat(), (leftPadding + (w - leftPadding - rightPadding)).toFloat(),
            (topPadding + (h - topPadding - bottomPadding)).toFloat()
        )
        mRectF.let {
            // Half the content height measured from y 0 rather than from the top padding, e.g. a
            // 24px-tall box gives 12.
            centerY = ((it.bottom - it.top) / 2)
            // The stroke equals the content height, so each line fills the box vertically, and the
            // round caps extend half that height past both ends.
            backgroundPaint.strokeWidth = (it.bottom - it.top)
            gradientPaint.strokeWidth = (it.bottom - it.top)
        }
        updateShader()
    }

    fun setColorPaint(@ColorInt color: Int) {
        gradientPaint.color = color
    }
}
