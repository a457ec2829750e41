/*
 * Parcelable photo record carrying PhotoEntity's two date forms and the id of a program.
 */
package com.pelneren.faceyoga.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoEntityData(
    val datePhotoString: String,
    val datePhotoLong: Long,
    val idProgram: Int
) : Parcelable
