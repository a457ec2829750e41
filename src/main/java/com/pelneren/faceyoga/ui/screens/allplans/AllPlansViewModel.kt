/*
 * Loads the plan list, adds progress read from local program records to each personalized program,
 * groups the programs by category and posts them for AllPlansFragment. Loading restarts on every
 * resume, so progress changes show when the screen returns. The fetch runs through
 * safeLaunchModerate and the per-program work through asyncLaunchSimple, whose result callback
 * posts to stateLiveData, the only source that getLiveDataList exposes.
 */
package com.pelneren.faceyoga.ui.screens.allplans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel
import app.date.formatSafely
import app.date.parseToMillis
import java.util.Date

class AllPlansViewModel : BaseViewModel() {

    private val stateLiveData = MutableLiveData<ViewState>()
    private val stateSources: List<LiveData<ViewState>> = listOf(stateLiveData)

    override fun onResumeAction() {
        super.onResumeAction()
        // Marks the courses entry as the selected menu item before reloading, matching the
        // fragment's menuItemId.
        sharedViewModel.selectedMenuItemId.value = R.id.navigation_courses
        loadAllPlans()
    }

    override fun getLiveDataList(): List<LiveData<ViewState>> = stateSources

    override fun dispatchAction(appIntent: AppIntent) {}

    fun loadAllPlans() {
        safeLaunchModerate(
            "updateUI()+repo.getAllPlansAsync()" + "\nhttps://api.example/api/plans/all",
            0,
            { repository.getAllPlansAsync() },
            { userProgramResponse ->
                userProgramResponse?.let {
                    // A null response skips this block, so the screen keeps the list it last
                    // showed; failures go to ErrorHandler.
                    asyncLaunchSimple({
                        val workoutPersonalizeList =
                            userProgramResponse.workoutPersonalize.map { userPersonalize ->
                                val program = repository.getProgram(userPersonalize.programId).copy(
                                    idProgram = userPersonalize.id,
                                    nameProgram = userPersonalize.name,
                                    imageProgram = userPersonalize.image,
                                    backgroundProgram = userPersonalize.background,
                                    category = userPersonalize.category
                                )
                                program.apply {
                                    // An empty result from getProgramById yields 0 days and 0L,
                                    // which the when below reads as not started.
                                    val completedDaysCount =
                                        repository.getProgramById(idProgram).firstOrNull()?.completedDays
                                            ?: 0
                                    val lastCompletedDay =
                                        repository.getProgramById(idProgram).firstOrNull()?.lastCompletedDay
                                            ?: 0L
                                    val currentTime =
                                        parseToMillis(Date().formatSafely())
                                    // 3 = finished, 0 = not started, 1 = a new day is due, 2 = done for today
                                    training =
                                        when {
                                            // Order matters: 28 or more completed days counts as
                                            // finished before anything else is checked. Example:
                                            // with 10 days done, a last day stored before the
                                            // current time gives 1, and an equal or later one
                                            // gives 2.
                                            completedDaysCount >= 28 -> 3
                                            lastCompletedDay == 0L -> 0
                                            currentTime > lastCompletedDay -> 1
                                            else -> 2
                                        }
                                    // Set once any day has been recorded, including for finished
                                    // programs.
                                    isContinue = lastCompletedDay != 0L
                                    completedDays = completedDaysCount
                                }
                            }
                        // groupBy keeps categories in the order they first appear, and toList
                        // turns the map into the (category, programs) pairs the fragment's adapter
                        // takes.
                        workoutPersonalizeList.groupBy { it.category }
                            .toList()
                    }, { allPlansList ->
                        allPlansList?.let {
                            stateLiveData.postValue(PlansViewState.ListAllPlansData(it))
                        }
                    })
                }
            },
            ErrorHandler

        )
    }

    object ErrorHandler : (Throwable?) -> Unit {
        override fun invoke(throwable: Throwable?) {
            // The message is read but not reported anywhere.
            throwable?.message
            throwable?.message
        }
    }

}
