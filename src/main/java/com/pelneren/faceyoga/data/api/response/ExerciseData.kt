/*
 * Parcelable exercise record read from JSON, where the JSON key "timeoffset" maps to timeOffset;
 * points, audio, image and offset may be null.
 */
package com.pelneren.faceyoga.data.api.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExerciseData(
    val id: Int,
    val name: String,
    val description: String,
    val pointsData: PointsData?,
    val video: String,
    val audio: String?,
    val image: String?,
    @SerializedName("timeoffset") val timeOffset: Int?
) : Parcelable
