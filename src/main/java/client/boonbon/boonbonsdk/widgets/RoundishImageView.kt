/*
 * Clips an image view to a rounded rectangle, and only the corners chosen by a bit mask are
 * rounded. The radius and mask come from XML attributes or from the setters. Each change rebuilds
 * a cached Path that onDraw uses for clipping. The path depends on the view's size, so it is
 * rebuilt again in onSizeChanged.
 */
package client.boonbon.boonbonsdk.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import client.boonbon.boonbonsdk.R

class RoundishImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val clipPath = Path()
    private var radiusPx = 0
    private var cornerMask = 0

    companion object {
        // Corner bit flags in the order of the Path radii: top-left, top-right, bottom-right, bottom-left
        private val cornerFlags = intArrayOf(1, 2, 4, 8)
    }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.RoundishImageView)) {
            radiusPx = getDimensionPixelSize(R.styleable.RoundishImageView_cornerRadius, 0)
            cornerMask = getInt(R.styleable.RoundishImageView_roundedCorners, 0)
            // The typed array must be recycled after reading so it can be reused.
            recycle()
        }
    }

    /**
     * Tests one corner bit; for example, mask 5 includes flags 1 and 4, top-left and bottom-right.
     */
    private fun hasCorner(flag: Int) = (cornerMask and flag) == flag

    var cornerRadius: Int
        get() = radiusPx
        set(value) {
            if (radiusPx != value) {
                radiusPx = value
                updateClipPath()
                invalidate()
            }
        }

    fun setRoundedCorners(mask: Int) {
        if (cornerMask != mask) {
            cornerMask = mask
            updateClipPath()
            invalidate()
        }
    }

    private fun updateClipPath() {
        // Rewinding clears the previous shape. An early return leaves the path empty, which turns
        // off clipping in onDraw.
        clipPath.rewind()
        if (radiusPx < 1 || cornerMask == 0) {
            return
        }
        // Holds an x and y radius pair for each corner, so corner i uses indices 2i and 2i+1.
        // Corners left at 0 stay square.
        val radii = FloatArray(8)
        for (i in 0 until 4) {
            if (hasCorner(cornerFlags[i])) {
                radii[i * 2] = radiusPx.toFloat()
                radii[i * 2 + 1] = radiusPx.toFloat()
            }
        }
        clipPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            radii,
            Path.Direction.CW
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rounded rectangle is built from width and height, so a path made before layout would
        // have zero size without this rebuild.
        updateClipPath()
    }

    override fun onDraw(canvas: Canvas) {
        if (!clipPath.isEmpty) {
            canvas.clipPath(clipPath)
        }
        super.onDraw(canvas)
    }
}
