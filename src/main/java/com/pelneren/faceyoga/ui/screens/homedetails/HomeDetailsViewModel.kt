/*
 * Drives the details screen for one program. Load stores the program and builds a ProgramSummary
 * after an access check, with duration, progress and access. Refresh rebuilds the summary from the
 * stored program. Progress emits the exercise id with the summary's program id, and Start routes
 * to StartProgram. Load must come before Refresh or Start, because programData is lateinit and
 * reading it earlier throws.
 */
package com.pelneren.faceyoga.ui.screens.homedetails

import androidx.lifecycle.LiveData
import app.shared.main.NavigateBack
import app.shared.main.StartProgram
import app.shared.main.data.catalog.types.ExerciseEnum
import app.shared.main.data.catalog.types.ProgramDataEnum
import app.shared.main.data.entity.ProgramSummary
import app.shared.main.ui.screens.details.DetailsIntent
import app.shared.main.ui.screens.details.DetailsState
import app.shared.main.ui.screens.home.HomeIntent
import base.arch.core.mvi.model.AppIntent
import base.arch.core.mvi.model.ViewState
import base.arch.core.util.time.DateUtils
import c.s.v
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.model.ProgramData
import java.util.Date

class HomeDetailsViewModel : BaseViewModel() {

    private val stateLiveData = v<ViewState>()
    private val liveDataList = listOf(stateLiveData)

    override val pages: List<LiveData<ViewState>>
        get() = liveDataList

    private lateinit var programData: ProgramData
    /**
     * Stays null until the first load completes, and updateProgress does nothing until then.
     */
    private var summary: ProgramSummary? = null
    private var isFirstLoad = true

    override fun handleIntent(appIntent: AppIntent) {
        when (appIntent) {
            is DetailsIntent.Start -> startProgram()
            is DetailsIntent.Load -> {
                val data = appIntent.program
                programData = data
                loadProgram(data)
            }
            is HomeIntent.Refresh -> loadProgram(programData)
            is DetailsIntent.Progress -> updateProgress(appIntent.exercise)
        }
    }

    override fun startSomething() {
        sharedState().navigationItem().l(null)
    }

    private fun updateProgress(exercise: ExerciseEnum) {
        summary?.let {
            stateLiveData.l(DetailsState.Progress(exercise.id, it.programId))
        }
    }

    private fun navigateBack() {
        router().e(NavigateBack())
    }

    private fun loadProgram(data: ProgramData) {
        accessProvider().checkAccess { admin ->
            val exercises = data.exerciseIds.map { entry -> ExerciseEnum.fromId(entry.key) }

            // True when the last completion happened before midnight of the current day.
            isFirstLoad = data.lastCompletedTime < DateUtils.toMillis(DateUtils.startOfDay(Date()))

            // Sums duration × count × multiplier and adds 0.5, so the truncation below rounds. The
            // next lines read the sum as seconds: 700.2 becomes 700, which gives 40 seconds and 11
            // minutes, raised to 12.
            val hours = data.exerciseIds.map {
                ExerciseEnum.fromId(it.key).duration.toDouble() * it.value.toDouble() * data.multiplier
            }.sum() + 0.5
            val seconds = (hours.toInt() % 60)
            // Whole minutes, rounded up when more than 30 seconds remain.
            val startTime = (hours.toInt() / 60 % 60 + if (seconds > 30) (1) else (0))

            summary = ProgramSummary(
                data.id,
                data.title,
                ProgramDataEnum.fromId(data.id).imageRes,
                data.exerciseIds.size,
                startTime,
                exercises,
                isFirstLoad,
                "${data.completedCount}/${data.totalCount}",
                (100f * (data.completedCount.toFloat() / data.totalCount.toFloat())),
                data.multiplier,
                admin || data.isFree
            )

            stateLiveData.l(DetailsState.Summary(summary))
        }
    }

    private fun startProgram() {
        router().e(StartProgram(programData))
    }
}
