/*
 * Room type converters that store a Bitmap as a string column and rebuild it from one, mapping
 * null to null in both directions.
 */
package app.mapping

import android.graphics.Bitmap
import androidx.room.TypeConverter
import client.boonbon.boonbonsdk.utilities.ext.toStoredString
import imaging.decode
import imaging.encode

class BitmapConverter {
    @TypeConverter
    fun fromBitmap(value: Bitmap?): String? {
        return value?.let {
            // If encode() yields null, the column stores null rather than a string.
            it.encode()?.toStoredString()
        }
    }

    @TypeConverter
    fun toBitmap(value: String?): Bitmap? {
        return value?.let {
            decode(it, null)
        }
    }
}
