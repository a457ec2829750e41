/*
 * Drives the end-of-session screen. A ProgramAction stores the program and runs
 * calculateNextProgress, which reads the stored program and derives a new day count and difficulty
 * factor from the chosen difficulty. It then posts the percent change and fills lastProgramEntity,
 * photoEntityData and the updated programData. completeProgram saves lastProgramEntity and then
 * either navigates home in video mode or moves to page 1. Because those fields are lateinit, a
 * ProgramAction must come first and the calculation must succeed before completeProgram,
 * saveProgramEntity or saveProgress run.
 */
package com.pelneren.faceyoga.ui.screens.finishprogram

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.entity.ProgramEntity
import app.date.formatSafely
import app.date.parseToMillis
import app.mapping.toSessionStats
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.model.PhotoEntityData
import com.pelneren.faceyoga.data.model.ProgramData
import java.util.Date
import ui.base.BooleanLiveData

class FinishProgramViewModel : BaseViewModel() {

    private val stateData = MutableLiveData<ViewState>()
    /**
     * Done goes through eventData, separate from the page and percent states carried by stateData.
     */
    private val eventData = BooleanLiveData<ViewState>()

    /**
     * Both streams are handed to the base class through getLiveDataList.
     */
    private val sources = listOf(stateData, eventData)
    override fun getLiveDataList() = sources

    private lateinit var lastProgramEntity: ProgramEntity

    /**
     * Stays 1 (plus 1/duration, shown as 10 percent) until a DifficultyAction replaces it.
     */
    private var difficulty: Int = 1
    private var stepIndex: Int = 0

    private var bitmap: Bitmap? = null
    private lateinit var photoEntityData: PhotoEntityData
    private lateinit var programData: ProgramData

    override fun onResumeAction() {
        super.onResumeAction()
        sharedViewModel.selectedMenuItemId.value = null
    }

    fun completeProgram() {
        val weekDuration = lastProgramEntity.completedDays
        // A program with id 1000 never sets the completed flag, and the flag is only written while
        // it is still false.
        if (lastProgramEntity.id != 1000 && !preferences.isProgramCompleted()) {
            preferences.setProgramCompleted(true)
        }
        asyncLaunchSimple({
            repository.saveProgramRecords(listOf(lastProgramEntity))
        }) {
            sharedViewModel.trainingCompletedDays.postValue(lastProgramEntity.completedDays)
            sharedViewModel.homeDataChanged.postValue(true)
            // A null videoMode counts as false.
            if (store.videoMode == true) {
                saveProgress()
            } else {
                // Done is posted only for the first training ever finished, but the page moves to
                // 1 every time.
                if (!repository.isFirstTrainingCompleted()) {
                    repository.setFirstTrainingCompleted(true)
                    eventData.postValue(FinishProgramViewState.Done)
                }
                stepIndex = 1
                stateData.value = FinishProgramViewState.PageState(stepIndex)
            }
        }
    }

    fun saveProgramEntity() {
        sdkManager.navigateTo(Screens.takePhotoScreen(photoEntityData, programData))
    }

    fun updateProgram(programData: ProgramData) {
        this.programData = programData
        calculateNextProgress()
    }

    fun saveProgress() {
        val arrayOf = arrayOf(
            Screens.homeScreen(),
            Screens.homeDetailsScreen(programData.idProgram, programData.index)
        )
        // Opens home with the current program's details on top, using programData's id and index.
        sdkManager.navigateAll(*arrayOf)
    }

    fun calculateNextProgress() {
        asyncLaunchSimple({
            val program = repository.getProgramById(programData.idProgram).firstOrNull()
            var message: Int? = null
            var updatedProgram: ProgramData? = null
            if (program != null) {
                val localCompletedDay = program.completedDays
                // At 28 or more completed days only an error message is produced, and nothing is
                // updated.
                if (localCompletedDay >= 28) {
                    message = R.string.error_duration_program
                } else {
                    val nowDay = Date().formatSafely()
                    val millis = nowDay.parseToMillis()
                    // A second finish on the same day keeps both the day count and the difficulty
                    // factor unchanged.
                    val sameDay = program.lastCompletedDay == millis
                    // With duration 28 and difficulty 0, the factor grows by 2/28 (about 0.071),
                    // so 1.0 becomes about 1.071 and the screen shows 20 percent.
                    val effectFactor =
                        when (difficulty) {
                            0 -> 2.0 / programData.duration
                            1 -> 1.0 / programData.duration
                            2 -> -1.0 / programData.duration
                            else -> 0.0
                        }
                    val effectPercent =
                        when (difficulty) {
                            0 -> 20
                            1 -> 10
                            2 -> -10
                            else -> 0
                        }
                    var resultDifficulty = program.difficultyFactor + effectFactor
                    if (sameDay) {
                        stateData.postValue(FinishProgramViewState.PercentState(0))
                        resultDifficulty = program.difficultyFactor
                    } else if (resultDifficulty < 1) {
                        stateData.postValue(FinishProgramViewState.PercentState(0))
                        resultDifficulty = 1.0
                    } else {
                        stateData.postValue(FinishProgramViewState.PercentState(effectPercent))
                    }
                    val resultDay = if (sameDay) localCompletedDay else localCompletedDay + 1
                    // isDisabledNextWeek is true while the day after the stored count is still
                    // below the duration; for example, 5 of 28 gives true.
                    val resultProgram = program.copy(
                        completedDays = resultDay,
                        lastCompletedDay = millis,
                        isDisabledNextWeek = ((localCompletedDay + 1) < program.duration),
                        difficultyFactor = resultDifficulty
                    )
                    photoEntityData = PhotoEntityData(nowDay, millis, program.idProgram)
                    // This converted entity is what completeProgram later saves.
                    lastProgramEntity = resultProgram.toSessionStats()
                    updatedProgram = this.programData.copy(completedDays = resultProgram.completedDays, lastCompletedDay = millis)
                }
            }

            // Both halves stay null when the program is not found, so the callback shows the
            // paywall and keeps the current programData.
            Pair(updatedProgram, message)
        }) { result ->
            val message = result?.second
            if (message != null) {
                errorCodeLiveData.value = message
                sdkManager.backTo(Screens.homeScreen())
            } else {
                showPaywall()
            }
            // Keeps programData's day fields in step with the saved entity for saveProgress and
            // the photo screen.
            result?.first?.let { programData = it }
        }
    }

    private fun showPaywall() {
        sharedViewModel.expandedFlag.value = true
    }

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is FinishProgramAction.DifficultyAction -> {
                difficulty = appIntent.difficulty
                calculateNextProgress()
            }
            is FinishProgramAction.BitmapAction -> {
                bitmap = appIntent.bitmap
            }
            is FinishProgramAction.ProgramAction -> updateProgram(appIntent.programData)
        }
    }
}
