/*
 * Draws a circular progress ring behind a centred percentage label. The constructor reads stroke
 * width, label colour and visibility flags from the ArcProgress styleable by index. onSizeChanged
 * turns the view size into a radius and arc bounds. dispatchDraw paints an optional full
 * background ring, then a gradient arc for progress / maxProgress, and then the child label.
 * setProgress updates the label and redraws.
 */
package com.pelneren.faceyoga.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxFloat
import client.boonbon.boonbonsdk.utilities.ext.contextDpToPxInt
import client.boonbon.boonbonsdk.utilities.ext.getContextColor
import client.boonbon.boonbonsdk.utilities.ext.inflateBinding
import client.boonbon.boonbonsdk.utilities.ext.setVisible
import com.pelneren.faceyoga.R
import app.databinding.PercentBinding
import kotlin.math.PI
import kotlin.math.min

@SuppressLint("CustomViewStyleable")
class ArcProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = context.inflateBinding<PercentBinding>(R.layout.circular_progress_view)

    private var progressPaint: Paint
    private var backgroundPaint: Paint

    private val defaultStrokeWidth = context.contextDpToPxFloat(6f)

    private var viewWidth = 0
    private var viewHeight = 0
    private var radius = 0f

    private var arcBounds = RectF()
    private var innerBounds = RectF()

    /**
     * Setting this directly does not redraw; setProgress does. With maxProgress 100, a value of 50
     * fills half the ring.
     */
    var progress = 0f
    var maxProgress = 100f

    /**
     * gradientPositions spreads these four stops over the filled part. Because all four are equal,
     * the arc is one solid colour.
     */
    private var gradientColors = intArrayOf(
        Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"),
        Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")
    )

    private val strokeWidth: Float

    /**
     * Comes from attribute index 0 and defaults to true. When false, the background ring is not
     * drawn.
     */
    private val showBackground: Boolean

    init {
        removeAllViews()
        addView(binding.root)
        progressPaint = Paint()
            .apply {
                // dispatchDraw puts a SweepGradient shader on this paint before each draw, and the
                // shader supplies the stroke colours.
                color = Color.BLACK // set default progress color
                isAntiAlias = true
                style = Paint.Style.STROKE // set progress style to fill or stroke only
                // Round caps stick out half a stroke past each end of the arc. dispatchDraw
                // shortens the arc to make room for them.
                strokeCap = Paint.Cap.ROUND
            }

        backgroundPaint = Paint()
            .apply {
                color = context.getContextColor(R.color.bg_progress_circle)
                isAntiAlias = true
                style = Paint.Style.STROKE // set progress style to fill or stroke only
            }

        // Values are read by raw index into R.styleable.ArcProgress, so each index follows the
        // order in which the attributes are declared.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ArcProgress,
            0,
            0
        )

        try {
            val progressValueTextColor = typedArray.getColor(
                1,
                context.getContextColor(R.color.colorText)
            )
            // Both paints and strokeWidth read index 5 with the same 6 dp default, so the ring and
            // its background always have the same thickness.
            progressPaint.strokeWidth = typedArray.getDimension(
                5,
                defaultStrokeWidth
            )

            backgroundPaint.strokeWidth = typedArray.getDimension(
                5,
                defaultStrokeWidth
            )

            strokeWidth = typedArray.getDimension(
                5,
                defaultStrokeWidth
            )

            val visibleDegreeSign = typedArray.getBoolean(
                2,
                true
            )

            val visibleMainLayout = typedArray.getBoolean(
                7,
                true
            )

            showBackground = typedArray.getBoolean(
                0,
                true
            )

            binding.rootLayout.setVisible(visibleMainLayout)
            binding.percentValueTextView.setTextColor(progressValueTextColor)
            binding.percentSymbolTextView.setTextColor(progressValueTextColor)
            binding.percentSymbolTextView.setVisible(visibleDegreeSign)

            // Unknown sizes fall back to the 19sp style
            typedArray.getString(6)?.let { textSize ->
                val textStyle = when (textSize) {
                    "13sp" -> R.style.TextMediumStyle13
                    "19sp" -> R.style.TextMediumStyle19
                    "24sp" -> R.style.TextMediumStyle24
                    "30sp" -> R.style.TextMediumStyle30
                    "56sp" -> R.style.TextMediumStyle56
                    else -> R.style.TextMediumStyle19
                }
                // Applied to both the number and the symbol. If the style defines a text colour,
                // it replaces the one set above.
                TextViewCompat.setTextAppearance(binding.percentValueTextView, textStyle)
                TextViewCompat.setTextAppearance(binding.percentSymbolTextView, textStyle)
            }

        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Spreads the stops evenly over the filled fraction. For 0.75 they are 0, 0.25, 0.5 and 0.75,
     * and the last colour holds from the arc's end round to the start.
     */
    private fun gradientPositions(position: Float): FloatArray {
        return floatArrayOf(0f, position / 3, 2 * position / 3, position)
    }

    fun redraw() {
        invalidate()
        requestLayout()
    }

    /**
     * A given percentTextValue is shown as it is. Otherwise the whole-number part of
     * currentProgress is shown, capped at 100: 102.7 shows 100 and 57.9 shows 57. The arc uses the
     * uncapped value. isUltimate sets the label to white, and nothing here sets it back.
     */
    fun setProgress(currentProgress: Float, percentTextValue: Int? = null, isUltimate: Boolean = false, isVisibleMainLayout: Boolean = true) {
        progress = currentProgress
        binding.bodyLayout.setVisible(isVisibleMainLayout)
        val value = currentProgress.toInt()
        binding.percentValueTextView.text = percentTextValue?.toString()
            ?: if (value > 100) 100.toString() else value.toString()
        if (isUltimate) binding.percentValueTextView.setTextColor(Color.parseColor("#FFFFFF"))
        redraw()
    }

    /**
     * sweepAngle is the angle that half a stroke covers on the ring: strokeWidth / (4πr) × 360
     * equals (strokeWidth / 2) / (2πr) × 360. With radius 100 px and stroke 12 px it is about
     * 3.44°. The arc starts that far past 270°, the top, and loses twice that in length, so the
     * round caps end where a flat arc would.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val innerCircumference = radius * (4 * PI)
        val sweepAngle = (strokeWidth / innerCircumference * 360).toFloat()
        val offset = 270f

        val startAngle = offset + sweepAngle
        val progressRatio = progress / maxProgress
        // At 50 of 100 with the 3.44° example, the arc spans 180 − 6.88 = 173.12°.
        val swipeAngle = if (progressRatio == 0f) 0f else (360 * progressRatio) - (2 * sweepAngle)
        // A new shader is built on every draw because its stops depend on the current ratio. The
        // 270° rotation about the centre moves the gradient's start to the top, where the arc
        // begins.
        progressPaint.shader = SweepGradient(
            viewWidth / 2f,
            viewHeight / 2f,
            gradientColors,
            gradientPositions(progressRatio)
        )
            .apply {
                val matrix = Matrix()
                matrix.preRotate(270f, viewWidth / 2f, viewHeight / 2f)
                setLocalMatrix(matrix)
            }

        // The background goes first so the progress arc covers it, and super.dispatchDraw then
        // draws the label over both.
        if (showBackground) canvas.drawArc(arcBounds, startAngle, 360f, false, backgroundPaint)
        canvas.drawArc(arcBounds, startAngle, swipeAngle, false, progressPaint)

        super.dispatchDraw(canvas)
    }

    /**
     * Asks for 150 dp on each axis. resolveSize gives way to an EXACTLY spec and caps at an
     * AT_MOST size, and the result never falls below the suggested minimum. Each axis is resolved
     * on its own, and the ring follows the smaller side.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val preferredDefaultSize = context.contextDpToPxInt(150)

        setMeasuredDimension(
            Math.max(
                suggestedMinimumWidth,
                resolveSize(preferredDefaultSize, widthMeasureSpec)
            ),
            Math.max(
                suggestedMinimumHeight,
                resolveSize(preferredDefaultSize, heightMeasureSpec)
            )
        )
    }

    /**
     * The radius leaves a full stroke on each side. A 300×200 view with a 12 px stroke gets (200 −
     * 24) / 2 = 88, and arcBounds spans 88 px around (150, 100). w / 2 is integer division.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = w
        viewHeight = h
        radius = (min(w, h) - (strokeWidth * 2)) / 2

        arcBounds.set(
            w / 2 - radius, h / 2 - radius,
            w / 2 + radius, h / 2 + radius
        )

        innerBounds.set(
            w / 2 - radius + (strokeWidth / 2),
            h / 2 - radius + (strokeWidth / 2),
            w / 2 + radius - (strokeWidth / 2),
            h / 2 + radius - (strokeWidth / 2)
        )

        super.onSizeChanged(w, h, oldw, oldh)
    }
}
