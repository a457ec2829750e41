package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/** PNG bytes of the bitmap, or null when it cannot be compressed. */
fun Bitmap.encode(): ByteArray? = ByteArrayOutputStream().let { if (compress(Bitmap.CompressFormat.PNG, 100, it)) it.toByteArray() else null }

/** The bitmap from its stored Base64 text, or null when the bytes are no image. */
fun decode(value: String, options: BitmapFactory.Options?): Bitmap? =
    Base64.decode(value, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size, options) }
