/*
 * Draws a progress ring behind an inflated percent label and hosts that label layout as its only
 * child. The init block reads style attributes by index to set the ring's color and stroke widths,
 * the label colors, whether the percent symbol shows and the label text style. onSizeChanged
 * builds the ring bounds from padding, and onDraw paints a full background circle and then a
 * progress arc whose sweep setPercent supplies. onDraw reads mRectF, which is first assigned in
 * onSizeChanged, so the view must be sized before it draws.
 */
package com.pelneren.faceyoga.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxFloat
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import app.databinding.PercentBinding

/**
 * Ring progress view: a full background circle, a progress arc over it and a percent label. Style
 * attributes are read from R.styleable by index.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated label layout; init clears the frame and adds its root, so the percent text views
     * are the frame's only content.
     */
    private val binding: PercentBinding = context.inflateBinding(R.layout.circular_progress_view)
    private lateinit var mRectF: RectF
    /**
     * Sweep angle in degrees, not a percentage; setPercent converts to it.
     */
    private var percent = 0.0f
    private var percent100 = 0.0f

    /**
     * Fallback stroke width of 6dp in pixels, used for either ring when attribute 3 or 4 is
     * absent.
     */
    private val defaultStrokeWidth = context.contextDpToPxFloat(6f)

    // Paint variables
    private val progressPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#33333967")
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    init {
        // ViewGroups skip onDraw by default; the rings are drawn there.
        setWillNotDraw(false)
        // Clears any existing children before adding the binding root, so the label layout is the
        // only child.
        removeAllViews()
        addView(binding.root)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.attributes, 0, 0)

        try {
            // Attribute indices: 1 progress color, 3 progress stroke width,
            // 4 background stroke width, 2 percent sign visibility, 6 text size
            val configProgressColor: Int =
                typedArray.getColor(1, Color.WHITE)
            // Both strokes are centered on the edge of mRectF, so half of each width lies outside
            // it; padding of at least half the stroke keeps the ring from clipping.
            progressPaint.strokeWidth =
                typedArray.getDimension(
                    3,
                    defaultStrokeWidth
                )
            backgroundPaint.strokeWidth =
                typedArray.getDimension(
                    4,
                    defaultStrokeWidth
                )
            val configIsPercentage =
                typedArray.getBoolean(2, true)
            progressPaint.color = configProgressColor
            binding.percentValueTextView.setTextColor(configProgressColor)
            binding.percentSymbolTextView.setTextColor(configProgressColor)
            binding.percentSymbolTextView.setVisible(configIsPercentage)

            // A null string skips this block and keeps the layout's own text style, and an unknown
            // value falls back to the 19sp style; for example "13sp" applies TextMediumStyle13 to
            // both the number and the symbol.
            typedArray.getString(6)?.let { size ->
                TextViewCompat.setTextAppearance(
                    binding.percentValueTextView,
                    when (size) {
                        "19sp" -> R.style.TextMediumStyle19
                        "13sp" -> R.style.TextMediumStyle13
                        "56sp" -> R.style.TextMediumStyle56
                        else -> R.style.TextMediumStyle19
                    }
                )
                TextViewCompat.setTextAppearance(
                    binding.percentSymbolTextView,
                    when (size) {
                        "19sp" -> R.style.TextMediumStyle19
                        "13sp" -> R.style.TextMediumStyle13
                        "56sp" -> R.style.TextMediumStyle56
                        else -> R.style.TextMediumStyle19
                    }
                )
            }
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle()
        }
    }

    /**
     * Draws the background circle first so the progress arc is painted on top; a sweep of 0 leaves
     * only the background visible.
     */
    override fun onDraw(cs: Canvas) {
        super.onDraw(cs)
        // Full background ring
        cs.drawArc(
            mRectF,
            0f,
            360f,
            false,
            backgroundPaint
        )
        // Progress arc starting at the top of the circle
        cs.drawArc(
            mRectF,
            -90f,
            percent,
            false,
            progressPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingBottom + paddingTop
        // The right and bottom edges reduce to w - paddingRight and h - paddingBottom; for example
        // w=200 with 10px padding on each side gives a box from 10 to 190.
        mRectF = RectF(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (paddingLeft + (w - horizontalPadding)).toFloat(),
            (paddingTop + (h - verticalPadding)).toFloat()
        )
    }

    /**
     * Converts 0-100 into a sweep of 0-360 degrees, e.g. 50 gives 180, a half circle from the top;
     * the label shows the raw integer.
     */
    fun setPercent(t: Int) {
        // Percent to degrees
        percent = t * 3.6f
        binding.percentValueTextView.text = t.toString()
    }

    fun setPercent100(t: Float) {
        percent100 = t
    }
}
