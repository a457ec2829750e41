package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

object BitmapCropper {
    /** The id of the drawable named name (as the story pages name their images), 0 if there is none. */
    fun getDrawableId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    /** The part of the bitmap at (x, y) of the given size. */
    fun crop(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(bitmap, x, y, width, height)

    /** "#RRGGBB" and an alpha as the 0..1 RGBA floats a GL colour uniform takes. */
    fun hexToRgba(hex: String, alpha: Float): FloatArray {
        val color = Color.parseColor(hex)
        return floatArrayOf(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, alpha)
    }
}
