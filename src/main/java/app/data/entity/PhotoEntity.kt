/*
 * Room row for a photo keyed by its date string, tied to a program id.
 */
package app.data.entity

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PhotoEntity(
    @PrimaryKey(autoGenerate = false)
    val datePhotoString: String,
    val datePhotoLong: Long,
    val idProgram: Int,
    val bitmapPhoto: Bitmap?,
    var isSelected: Boolean =false
)
