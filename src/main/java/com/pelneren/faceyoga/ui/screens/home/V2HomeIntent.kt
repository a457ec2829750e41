package com.pelneren.faceyoga.ui.screens.home

import billing.AppIntent
import com.pelneren.faceyoga.data.api.response.ExerciseData

/** What the older home (HomeFragment) asks of V2HomeViewModel. */
sealed class V2HomeIntent : AppIntent {
    data class OpenExercise(val exercise: ExerciseData) : V2HomeIntent()
    object RefreshData : V2HomeIntent()
    data class OpenHomeDetails(val programId: Int, val day: Int) : V2HomeIntent()
}
