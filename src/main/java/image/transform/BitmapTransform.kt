package image.transform

import android.graphics.Bitmap
import coil.size.Size

/**
 * Transforms a bitmap; [cacheKey] identifies the transformation.
 */
interface BitmapTransform {
    /**
     * Should differ whenever the output would differ, since it identifies the transformation.
     */
    val cacheKey: String
    /**
     * This is a suspend function, so it can only be called from a coroutine.
     */
    suspend fun transform(bitmap: Bitmap, size: Size): Bitmap
}
