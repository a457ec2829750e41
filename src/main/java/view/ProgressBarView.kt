package view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import app.prefs.R
import client.boonbon.boonbonsdk.utilities.ext.getContextColor

class ProgressBarView(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var percent: Int = 50
  private var fillColor: Int = context.getContextColor(R.color.progress_fill)
  private var backgroundColor: Int = context.getContextColor(R.color.progress_track)

  private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

  /**
   * ViewGroups skip onDraw by default; without setWillNotDraw(false) the bar would never be
   * painted.
   */
  init {
        // Enable drawing
        setWillNotDraw(false)
    paint.style = Paint.Style.FILL_AND_STROKE
    paint.strokeCap = Paint.Cap.ROUND
    }
  fun refresh() {
    invalidate()
    requestLayout()
  }

  // Function to update progress and colors

  fun updateProgress(
    progress: Int,
    fillColorHex: String? = null,
    backgroundColorHex: String? = null,
    @ColorRes fillColorRes: Int? = null,
    @ColorRes backgroundColorRes: Int? = null
  ) {
        // Stored as given with no clamping; onDraw uses it directly as a percentage of the width.
        this.percent = progress

        // Update the colors if provided
        fillColorHex?.let { fillColor = Color.parseColor(it) }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        backgroundColorHex?.let { backgroundColor = Color.parseColor(it) }

        // Update the colors if provided via resource references
        fillColorRes?.let { fillColor = context.getContextColor(it) }
        backgroundColorRes?.let { backgroundColor = context.getContextColor(it) }

        // Trigger view refresh
        refresh()
    }
  override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Ensure the paint has an appropriate stroke width based on view height
    val cornerRadius = (bottom - top).toFloat()
        // Stroke width equals the view height, so the line fills the full height; centerY is half
        // of it.
        paint.strokeWidth = cornerRadius

        // Center line (vertically) based on the height of the view
    val centerY = cornerRadius / 2f

        // Draw the background bar using the top and bottom
        paint.color = backgroundColor
        // Round caps reach half the stroke width past each end, so on a 20 px tall view the track
        // spans x=10 to width-10.
        canvas.drawLine(cornerRadius, centerY, width.toFloat() - cornerRadius, centerY, paint)
    // At 0 % the fill would run backwards from height to -height and still paint a cap; returning
    // leaves only the track.
    if (percent==0){
      return
    }
        // Calculate the width of the progress based on the percentage
    val progressWidth = (width * percent) / 100f

        // Draw the progress bar within the height constraints
        paint.color = fillColor
        canvas.drawLine(cornerRadius, centerY, maxOf(progressWidth - cornerRadius, cornerRadius), centerY, paint)
    }
}
