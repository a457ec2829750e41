/*
 * Intents the training screen sends to its view model: the program to run, closing of the exercise
 * dialog, a prepared video with its MediaPlayer duration in milliseconds, and the end of the
 * video.
 */
package com.pelneren.faceyoga.ui.screens.trainingprocess

import billing.AppIntent
import com.pelneren.faceyoga.data.api.response.ExerciseData
import com.pelneren.faceyoga.data.model.ProgramData

sealed class TrainingProcessIntent : AppIntent {

    /**
     * Posted from initView when the fragment has a ProgramData argument.
     */
    data class ProgramDataIntent(
        val programData: ProgramData,
    ): TrainingProcessIntent()

    data object OnDestroyViewDialog : TrainingProcessIntent()

    data class ActionOnPreparedIntent(
        val exerciseData: ExerciseData,
        val duration: Int,
    ) : TrainingProcessIntent()

    data object ActionOnCompletionIntent : TrainingProcessIntent()
}
