/*
 * Parcelable holder of an id, a name, a play flag and time-or-day text.
 */
package com.pelneren.faceyoga.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentDayData(
    val id: Int,
    val name: String,
    val isPlay: Boolean,
    val timeOrDay: String,
) : Parcelable
