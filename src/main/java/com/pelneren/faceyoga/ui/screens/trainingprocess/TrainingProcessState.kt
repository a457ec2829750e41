/*
 * Holds the state values for the training process screen as ViewState objects: playback,
 * visibility, timer, percentage, pause and exercise data. Since the class is sealed, a when over
 * it can be exhaustive, and a new subclass must be handled there.
 */
package com.pelneren.faceyoga.ui.screens.trainingprocess

import android.os.Parcelable
import billing.ViewState
import com.pelneren.faceyoga.data.api.response.ExerciseData

sealed class TrainingProcessState : ViewState {
    data class MediaPlayerPlay(
        val isLoop: Boolean,
        val isRepeat: Boolean,
        val exercisePos: Int
    ) : TrainingProcessState()

    data class VisibleBaskState(
        val isVisible: Boolean
    ) : TrainingProcessState()

    data class TimerStartValueState(
        val timerStartValue: Int
    ) : TrainingProcessState()
    data class TimerProcessValueState(
        val timerProcessValue: Int
    ) : TrainingProcessState()

    data class PercentValueState(
        val percentValue: Float
    ) : TrainingProcessState()

    data class PercentPrevValueState(
        val percentValue: Float
    ) : TrainingProcessState()

    /**
     * Built with no argument, this state means not paused.
     */
    data class PauseSomethingState(
        val isPauseSomething: Boolean = false
    ) : TrainingProcessState()

    data class ExerciseDataState(
        val exerciseData: ExerciseData?,
        val exercisePos: Int
    ) : TrainingProcessState()

    /**
     * programData is only typed as Parcelable, so readers must cast it themselves.
     */
    data class OnPrevInstructionState(
        val isVisible: Boolean,
        val exerciseData: ExerciseData?,
        val programData: Parcelable
    ) :TrainingProcessState()
}
