/*
 * Describes one program with its exercises and progress, and relies on the Parcelize plugin to
 * generate the Parcel code for every constructor property.
 */
package com.pelneren.faceyoga.data.model

import android.os.Parcelable
import com.pelneren.faceyoga.data.api.response.ExerciseData
import kotlinx.parcelize.Parcelize

/**
 * The var properties can be changed after construction. When not given, duration defaults to 28
 * and description to an empty string.
 */
@Parcelize
data class V2ProgramData(
    val idProgram: Int,
    val category: Int = -1,
    val nameProgram: String,
    val description: String = "",
    val after4Weeks: List<String> = mutableListOf(),
    val backgroundProgram: String,
    val imageProgram: String?,
    val duration: Int = 28,
    var completedDays: Int = 0,
    val isFree: Boolean,
    var isContinue: Boolean,
    val countLike: Int?,
    val exercises: List<ExerciseData>,
    var training: Int = 0,
    var isDisabledNextWeek: Boolean = false,
    var indexNewPaidVar: Int = 0,
) : Parcelable
