/*
 * Defines the states the everyday screen can receive: a player-binding signal, a click carrying a
 * string tag and an optional Parcelable, next and previous visibility flags, and the current
 * exercise.
 */
package com.pelneren.faceyoga.ui.screens.everyday

import android.os.Parcelable
import billing.ViewState
import com.pelneren.faceyoga.data.api.response.ExerciseData

sealed class EverydayViewState : ViewState {

    data object BindPlayer : EverydayViewState()

    data class OnClickState(val state: String, val parcelable: Parcelable? = null) : EverydayViewState()

    data class NextVisibleState(val visible: Boolean) : EverydayViewState()

    data class PrevVisibleState(val visible: Boolean) : EverydayViewState()

    data class CurrentExerciseDataState(val currentExerciseData: ExerciseData) : EverydayViewState()

}
