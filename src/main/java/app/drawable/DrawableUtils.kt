package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

/**
 * Shortcut method to get the intrinsic size of a drawable or [Size.Unspecified] if either
 * the intrinsic width or height is not available.
 */
internal val Drawable.intrinsicSize: Size
    get() {
        // Negative intrinsic dimensions mean the drawable has no intrinsic size, so both must be
        // non-negative to build a real Size.
        return if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
            Size(
                width = intrinsicWidth.toFloat(),
                height = intrinsicHeight.toFloat()
            )
        } else {
            Size.Unspecified
        }
    }

/**
 * NONE skips synchronization, so the first access should come from one thread only.
 */
internal val mainHandler by lazy(LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
}
