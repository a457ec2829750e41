/*
 * Parcelable category with an order value and the stories it contains.
 */
package com.pelneren.faceyoga.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoriesData(
    val id: Int,
    val category: String,
    val order: Int,
    val stories: List<StoriesData>
) : Parcelable
