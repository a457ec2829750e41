/*
 * Loads the exercise collection once, sorted by timeOffset, and maps the video's playback second
 * to the current exercise. The fragment sends positions through SeekAction. selectExercise posts
 * the prev/next arrow visibility and, only on a change, the new exercise. Navigation and
 * play/pause taps become OnClickState events that the fragment interprets. Finishing or closing
 * logs analytics and calls sdkManager.finish(). The sound toggles persist in the repository and
 * mirror into sharedViewModel.
 */
package com.pelneren.faceyoga.ui.screens.everyday

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.base.BooleanLiveData
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.api.response.ExerciseData
import billing.AppIntent
import billing.ViewState
import app.request.ExerciseCollectionRequest

class EverydayViewModel : BaseViewModel() {

    private var exercises: List<ExerciseData> = listOf()
    /**
     * Stays -1 until the first position is mapped, so instruction requests before then are
     * ignored.
     */
    private var currentIndex: Int = -1
    private var exerciseCount: Int = 0
    /**
     * The last second handled, so repeated ticks in the same second cost nothing.
     */
    private var lastPosition: Int = -1
    private val loadedState = MutableLiveData<ViewState>()
    private val currentExercise = MutableLiveData<ViewState>()
    private val events = BooleanLiveData<ViewState>()
    private val prevState = BooleanLiveData<ViewState>()
    private val nextState = BooleanLiveData<ViewState>()
    /**
     * All five sources are handed out together by getLiveDataList.
     */
    private val stateSources = listOf(loadedState, prevState, nextState, events, currentExercise)

    override fun getLiveDataList(): List<LiveData<ViewState>> {
        return stateSources
    }

    /**
     * Seeds both sound flags from the repository, so observers get their icons before any toggle.
     */
    init {
        loadExercises()
        sharedViewModel.soundEnabled.value = repository.isSoundEnabled()
        sharedViewModel.backgroundSoundEnabled.value = repository.isBackgroundSoundEnabled()
    }

    fun loadExercises() {
        // Set while loading and cleared on both success and error.
        flagLiveData.value = true
        val request = ExerciseCollectionRequest(categoryId = 0)
        launchSafe(
            "repo.getExerciesCollectionAsync(exerciesCollectionReq==$request)https://face2.trainingapp.example/api/exercies/collection",
            0,
            block = { repository.getExerciesCollectionAsync(request) },
            success = { response ->
                response?.let { collection ->
                    exercises = collection.exercies.sortedBy { it.timeOffset }
                    // The sort puts exercises without an offset first and the rest in ascending
                    // order, which is the layout selectExercise relies on.
                    exerciseCount = exercises.size
                    logDebug("jhjhjh2 exerciesList.size == $exerciseCount")
                    // Sent only for a non-null response; it starts the fragment's countdown.
                    loadedState.value = EverydayViewState.BindPlayer
                    analytics.logEvent("v2_general_training_started")
                }
                flagLiveData.value = false
            },
            error = { error ->
                logDebug("jhjhjh2 error == ${error?.message}")
                flagLiveData.value = false
            }
        )
    }


    fun toggleSound() {
        // Reads the value back after writing, so the UI shows what the repository holds.
        repository.setSoundEnabled(!repository.isSoundEnabled())
        sharedViewModel.soundEnabled.value = repository.isSoundEnabled()
    }

    fun toggleBackgroundSound() {
        repository.setBackgroundSoundEnabled(!repository.isBackgroundSoundEnabled())
        sharedViewModel.backgroundSoundEnabled.value = repository.isBackgroundSoundEnabled()
    }

    /**
     * Clamps to the last exercise. With three exercises and currentIndex 2, index 3 becomes 2, a
     * seek back to that exercise's start. From -1 it goes to exercise 0.
     */
    fun nextExercise() {
        val index = currentIndex + 1
        events.setValue(
            EverydayViewState.OnClickState(
                "onNext",
                exercises[
                    if (index > exerciseCount - 1) exerciseCount - 1 else index
                ]
            )
        )
    }

    fun previousExercise() {
        // Clamps to 0, so pressing previous on the first exercise seeks back to its start.
        val index = currentIndex - 1
        events.setValue(
            EverydayViewState.OnClickState(
                "onPrev",
                exercises[
                    if (index < 0) 0 else index
                ]
            )
        )
    }

    /**
     * The fragment treats "onPlayImageView" as pause and "onPauseImageView" as resume.
     */
    fun playExercise() {
        events.setValue(EverydayViewState.OnClickState("onPlayImageView"))
    }

    fun pauseExercise() {
        events.setValue(EverydayViewState.OnClickState("onPauseImageView"))
    }

    fun finishTraining() {
        analytics.logEvent("v2_general_training_closed")
        sdkManager.finish()
    }

    fun showPreviousInstruction() {
        // Skips when no exercise has been selected yet or the index is past the list.
        if (currentIndex != -1 && exercises.size > currentIndex) {
            events.setValue(
                EverydayViewState.OnClickState("onPrevInstructionTextView", exercises[currentIndex])
            )
        }
    }

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is EverydayAction.SeekAction -> {
                selectExercise(appIntent.seek)
            }

            is EverydayAction.FinishAction -> {
                // Reached when the video completes, unlike finishTraining, which the user
                // triggers.
                repository.setTrainingEveryday(2)
                analytics.logEvent("v2_general_training_completed")
                sdkManager.finish()
            }
        }
    }

    // Picks the last exercise whose start offset the playback position (in seconds) has reached.
    fun selectExercise(position: Int) {
        // Repeated seconds return early, so none of the values below are posted again.
        if (lastPosition == position)
            return

        lastPosition = position
        val offsets = exercises.mapNotNull { it.timeOffset }
        val nextIndex = offsets.indexOfFirst { position < it }

        // Selects the last offset not greater than the position. With offsets [0, 60, 120],
        // position 75 gives first-greater index 2, so index 1. Position 130 finds none, so it uses
        // the last index, 2. Exercises without an offset are dropped from `offsets`; they sort
        // first, so the index is shifted by their count to address `exercises`.
        val index = (exercises.size - offsets.size) +
            if (nextIndex == -1) offsets.size - 1 else nextIndex - 1
        // The arrows hide at the ends: index 0 hides prev, and the last index hides next.
        prevState.postValue(EverydayViewState.PrevVisibleState(index != 0))
        nextState.postValue(EverydayViewState.NextVisibleState(index != exerciseCount - 1))
        // Posts only on a change, so the fragment releases and restarts audio once per exercise.
        if (currentIndex != index) {
            currentExercise.postValue(EverydayViewState.CurrentExerciseDataState(exercises[index]))
            currentIndex = index
        }
    }

    /**
     * The fragment uses this to start the first exercise's audio at once and delay the rest.
     */
    fun currentIndex(): Int {
        return currentIndex
    }
}
