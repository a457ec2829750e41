/*
 * Listener for image load start, clear and failure, annotated for the main thread, whose methods
 * default to no-ops, so implementers override only what they need.
 */
package image

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

interface ImageLoadCallback {

    @MainThread
    fun onLoadStarted(placeholder: Drawable?) = Unit

    @MainThread
    fun onLoadCleared(placeholder: Drawable?) = Unit

    @MainThread
    fun onLoadFailed(error: Drawable?) = Unit
}
