/*
 * Parcelable pair of an integer point list and a centered flag.
 */
package com.pelneren.faceyoga.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PointsData(
    val points: List<Int>,
    val centered: Boolean
) : Parcelable
