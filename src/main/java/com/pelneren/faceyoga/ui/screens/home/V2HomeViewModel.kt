/*
 * Drives a home screen built on BaseViewModel. Construction posts an initial visible image state,
 * a header with today's date and the selected category, and launches two background requests:
 * category plans and the exercise collection. Plan results pass through a pro-status check into
 * loadPrograms, which merges plan metadata onto stored programs. postProgramsAndCheckPro then adds
 * progress fields, publishes programState and may navigate once to the detail screen. User intents
 * arrive through dispatchAction, and the five LiveData fields reach the base class through
 * getLiveDataList.
 */
package com.pelneren.faceyoga.ui.screens.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.date.formatFull
import app.date.formatSafely
import app.date.parseToMillis
import app.navigation.Screens
import app.request.ExerciseCollectionRequest
import billing.AppIntent
import billing.ViewState
import app.model.Category
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.api.response.ExerciseData
import com.pelneren.faceyoga.data.model.ProgramData
import plans.PlanResponse
import java.util.Date

class V2HomeViewModel : BaseViewModel() {

    val loadingState = MutableLiveData<ViewState>()
    val headerState = MutableLiveData<ViewState>()
    val exerciseList = MutableLiveData<ViewState>()
    val hideShowImageState = MutableLiveData<ViewState>()
    val programState = MutableLiveData<ViewState>()

    /**
     * Holds the same instances as the public fields, so a value posted to any of them reaches
     * whatever the base class attaches to this list.
     */
    private var viewStateSources: List<LiveData<ViewState>> =
        listOf(
            loadingState,
            headerState,
            hideShowImageState,
            exerciseList,
            programState
        )


    init {
        // Set to zero on every construction, before initScreen starts any loading.
        pelneRen.prefsSdk.setLastTimeUpdateEntitlements(0)
        initScreen()

    }

    public override fun onCreateAction() {
        logDebug("uhyuijhijuiju createHome")
    }


    private fun initScreen() {
        // toggleImageVisibility casts the current value to HideShowState, so this initial value
        // must be set before that method is called.
        hideShowImageState.postValue(HomeState.HideShowState(hide = false))
        refreshData()
        // Runs checkPendingPurchase about 100 ms after the loads are started, without waiting for
        // them to finish.
        sdkDelay(100L) {
            checkPendingPurchase()
        }
    }

    private fun loadPrograms(pr: PlanResponse, isPro: Boolean) {
        asyncLaunchSimple(
            background = {
                pr.plans.map {
                    // The stored program for each plan id is kept, with its display fields
                    // replaced by the plan's values. The list keeps the order of the plans.
                    repository.getProgram(it.id)
                        .copy(
                            nameProgram = it.name,
                            description = it.description,
                            imageProgram = it.image,
                            backgroundProgram = it.background,
                            countLike = it.countLike,
                        )
                }.let {
                    HomeState.ProgramDatesState(it, isPro, null)
                }
            },
            onResult = {
                it?.let { postProgramsAndCheckPro(it) }
            }
        )
    }

    private fun postProgramsAndCheckPro(programDates: HomeState.ProgramDatesState) {
        asyncLaunchSimple(
            background = {
                programDates.programDates.forEach { model ->
                    val completedDays = repository.getProgramById(model.idProgram).firstOrNull()?.completedDays ?: 0
                    val lastCompletedDay = repository.getProgramById(model.idProgram).firstOrNull()?.lastCompletedDay?: 0L

                    // Today's date goes through formatSafely and then parseToMillis, so the
                    // comparison below uses only the precision that format keeps.
                    val currentMillis = parseToMillis(formatSafely(Date()))
                    // The branches are checked in order. With completedDays 30, the result is 3
                    // whatever lastCompletedDay is. With 5 days and lastCompletedDay 0L, it is 0.
                    // With a lastCompletedDay earlier than currentMillis, it is 1. With an equal
                    // or later value, it is 2.
                    model.training = when {
                        completedDays >= 28 -> 3
                        lastCompletedDay == 0L -> 0
                        currentMillis > lastCompletedDay -> 1
                        else -> 2
                    }
                    model.isContinue = lastCompletedDay != 0L
                    model.completedDays = completedDays
                }
                programDates
            },
            onResult = {
                programState.postValue(it)
                pelneRen.checkProStatus(false) { isPro ->
                    if (!isPro.actionIsPro && repository.showProOffer) {
                        // The flag is cleared before the delayed navigation, so later program
                        // loads do not open the detail screen again.
                        repository.showProOffer = false
                        sdkDelay(1050L) {
                            sdkManager.navigate(
                                Screens.detailScreen()
                            )
                        }
                    }
                }
            }
        )
    }


    /**
     * Clears the onboarding flag on every call, including calls that do not navigate.
     */
    fun checkPendingPurchase() {
        if (repository.tutorialShown && pelneRen.isLoaded()) {
            sdkManager.navigate(
                Screens.detailScreen()
            )
        }
        // Onboarding is marked as shown whether or not navigation happens.
        repository.setShowOnBoard(false)
    }

    private fun openExercise(exerciseData: ExerciseData) {

        val program = ProgramData().apply {
            exercises = listOf(exerciseData)
        }

        // isVideoModeSelected is compared with true, so a null result opens trainingScreen. Either
        // way, the screen gets a new ProgramData holding only this exercise.
        sdkManager.navigate(
            if (repository.isVideoModeSelected() == true) Screens.trainingDetailScreen(program) else
                Screens.trainingScreen(program)

        )
    }

    fun toggleImageVisibility() {
        val isHide = !(hideShowImageState.value as HomeState.HideShowState).hide
        hideShowImageState.postValue(HomeState.HideShowState(hide = isHide))
    }

    private fun postExerciseList(it: List<ExerciseData>) {
        exerciseList.postValue(HomeState.ExercisesState(it))
    }

    /**
     * Called from init and on the RefreshData intent. Each call re-posts the header and re-issues
     * both requests.
     */
    private fun refreshData() {
        updateHeader()
        loadCollections()
    }

    private fun updateHeader() {
        val formattedDate = Date().formatFull()
        // Falls back to the category with id 1 when no plan is selected. loadCollections uses the
        // same fallback.
        val categoryObj = store.selectedPlan ?: Category.fromId(1)
        headerState.postValue(HomeState.DateCategoryState(formattedDate, categoryObj))
    }

    private fun loadCollections() {
        val cat = store.selectedPlan ?: Category.fromId(1)
        val categoryId = cat.id
        val req = ExerciseCollectionRequest(categoryId)
        // The two requests run independently, so programState and exerciseList may arrive in
        // either order. Their empty onError blocks leave the current states unchanged on failure.
        safeLaunchModerate("repo.getPlansIdAsync(categoryId==$categoryId)\nhttps://backend.example/api/plans POST",
            0,
            runBlock = { repository.getPlansIdAsync(categoryId) },
            onExecute = { response ->
                response?.let {
                    pelneRen.checkProStatus(false) { isPro ->
                        loadPrograms(
                            pr = response,
                            isPro = isPro.actionIsPro
                        )
                    }


                }
            },
            onError = {})
        safeLaunchModerate(
            "repo.getExerciesCollectionAsync(exerciesCollectionReq==$req)\nhttps://backend.example/api/exercies/collection",
            0,
            runBlock = { repository.getExerciesCollectionAsync(req) },
            onExecute = { response -> response?.let { postExerciseList(it.exercies) } },
            onError = {})
    }

    override fun getLiveDataList(): List<LiveData<ViewState>> {
        return viewStateSources
    }

    /**
     * `when` is used as a statement here, so any intent other than these three is ignored.
     */
    override fun dispatchAction(appIntent: AppIntent) {

        when (appIntent) {
            is V2HomeIntent.OpenExercise -> openExercise(appIntent.exercise)
            is V2HomeIntent.RefreshData -> refreshData()
            is V2HomeIntent.OpenHomeDetails -> sdkManager.navigate(
                Screens.homeDetailsScreen(appIntent.programId, appIntent.day)
            )

        }
    }

    override fun onPauseAction() {
        logDebug("uhyuijhijuiju pauseHome")
    }

    /**
     * These lifecycle hooks only log messages and do not change any posted state.
     */
    override fun onDestroyAction() {
        logDebug("uhyuijhijuiju destroyHpme")
    }


}
