/*
 * Builds the data for a home screen with plan sections and a stories strip, and routes taps from
 * that screen to other screens. Each resume calls loadHome, which starts the plans flow and the
 * stories flow side by side; each flow reuses its cached result or fetches a new one. For plans,
 * launchPlan checks pro status, merges each plan into its stored program, gives every program a
 * training status, then splits the programs into a current list and an other list, each posted to
 * its own LiveData. dispatchAction treats program id -1000 as the everyday entry that launchPlan
 * builds.
 */
package com.pelneren.faceyoga.ui.screens.newhome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.date.formatOrEmpty
import app.date.formatSafely
import app.date.parseToMillis
import app.home.PlansDataResponse
import app.home.StoriesHome
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import app.model.Category
import client.boonbon.boonbonsdk.utilities.ext.logDebug
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.model.StoriesData
import com.pelneren.faceyoga.ui.screens.home.HomeIntent
import plans.PlanResponse
import java.util.Date

class NewHomeViewModel : BaseViewModel() {
    /**
     * Runs on every resume, so the home data is rebuilt each time; loadHome skips the network
     * calls only when its caches still match.
     */
    override fun onResumeAction() {
        sharedViewModel.selectedMenuItemId.value = R.id.navigation_home
        loadHome()
    }

    val headerLive = MutableLiveData<ViewState>()
    val exerciseLive = MutableLiveData<ViewState>()
    val hideShowLive = MutableLiveData<ViewState>()
    val progressLive = MutableLiveData<ViewState>()
    val currentProgramsLive = MutableLiveData<ViewState>()
    val otherProgramsLive = MutableLiveData<ViewState>()
    val storiesLive = MutableLiveData<ViewState>()
    /**
     * Last plans response, stored with the category it was fetched for; loadHome reuses it only
     * while the selected category id is the same.
     */
    var currentPlansData: PlansDataResponse? = null
    /**
     * Last stories response, stamped with the formatted date of the day it arrived; it is reused
     * only while that string equals today's formatted date.
     */
    var storiesHome: StoriesHome? = null

    /**
     * Returned by getLiveDataList; because this is a var, reassigning it changes which sources
     * that method hands out.
     */
    var liveDataSources: List<LiveData<ViewState>> = listOf(
        headerLive,
        storiesLive,
        hideShowLive,
        progressLive,
        exerciseLive,
        otherProgramsLive,
        currentProgramsLive
    )

    override fun getLiveDataList(): List<LiveData<ViewState>> {
        return liveDataSources
    }

    /**
     * Works in two async stages. The first replaces each plan with its repository program,
     * overwriting the display fields with the plan's values, and wraps the result with the pro
     * flag and a null pub. The second fills in progress and posts the current and other lists.
     */
    private fun launchPlan(response: PlanResponse, categoryId: Int) {
        pelneRen.checkProStatus(false) { dataIsPro ->
            asyncLaunchSimple(
                {
                    response.plans.map {
                        val program = repository.getProgram(it.id)
                        program.copy(
                            category = it.category,
                            nameProgram = it.name,
                            imageProgram = it.image,
                            backgroundProgram = it.background,
                            countLike = it.countLike,
                            duration = it.duration,
                            description = it.description
                        )
                    }.let {
                        HomeState.ProgramDatesStateCurrent(it, dataIsPro.actionIsPro, null)
                    }
                },
                { programDatesState ->
                    programDatesState?.let {
                        asyncLaunchSimple(
                            {
                                programDatesState.programDates.forEach {
                                    // When no stored record exists, both values default to zero,
                                    // so the program gets status 0 and isContinue false.
                                    val completedDaysCount =
                                        repository.getProgramById(it.idProgram).firstOrNull()?.completedDays ?: 0
                                    val lastCompletedDay =
                                        repository.getProgramById(it.idProgram).firstOrNull()?.lastCompletedDay ?: 0L
                                    // The current time goes through formatSafely and then
                                    // parseToMillis, so the comparison works at whatever precision
                                    // that round trip keeps.
                                    val currentDate = Date().formatSafely().parseToMillis()
                                    // Status codes: 3 once 28 or more days are done, whatever the
                                    // dates; 0 when no day was ever completed; 1 when the last
                                    // completion is earlier than currentDate; 2 otherwise. For
                                    // example, 30 days gives 3, and 5 days last done before
                                    // currentDate gives 1.
                                    it.training = when {
                                        completedDaysCount >= 28 -> 3
                                        lastCompletedDay == 0L -> 0
                                        currentDate > lastCompletedDay -> 1
                                        else -> 2
                                    }
                                    it.isContinue = lastCompletedDay != 0L
                                    it.completedDays = completedDaysCount
                                }
                                programDatesState
                            },
                            { itemState ->
                                // An empty plan list posts no programs; the loader still stops.
                                itemState?.takeIf { it.programDates.isNotEmpty() }?.let {

                                    // Program of the selected category, or the first one if none matches
                                    val currentProgram =
                                        programDatesState.programDates.firstOrNull { it.category == categoryId }
                                            ?: programDatesState.programDates.first()
                                    val idEveryday = currentProgram.idProgram
                                    // This entry is a copy of the first program with idProgram
                                    // -1000; dispatchAction matches -1000 to open the everyday
                                    // screens.
                                    val everyday = programDatesState.programDates.first().copy(
                                        idProgram = -1000,
                                        training = 0,
                                        completedDays = repository.getTrainingEveryday(),
                                        nameProgram = pelneRen.application.getString(R.string.everyday)
                                    )
                                    // Started but unfinished programs: with duration 28, a program
                                    // with 10 completed days is included, while one with 0 or 28
                                    // completed days is not.
                                    val resume = itemState.programDates.filter {
                                        it.completedDays < it.duration && it.completedDays != 0
                                    }
                                    // Unstarted programs in the selected category, leaving out the
                                    // current program's id and keeping one entry per id.
                                    val other = itemState.programDates.filter {
                                        it.category == categoryId && idEveryday != it.idProgram && it.completedDays == 0
                                    }.distinctBy {
                                        it.idProgram
                                    }

                                    otherProgramsLive.postValue(
                                        HomeState.ProgramDatesStateOther(other, itemState.isPro, itemState.pub)
                                    )
                                    (listOf(everyday, currentProgram) + resume).distinctBy {
                                        it.idProgram
                                    }.let {
                                        // The shared view model gets the same list that the
                                        // current section shows.
                                        sharedViewModel.programs = it.distinctBy { it.idProgram }
                                        currentProgramsLive.postValue(
                                            HomeState.ProgramDatesStateCurrent(it, itemState.isPro, itemState.pub)
                                        )
                                    }
                                }
                                // Runs whether or not anything was posted, so an empty or null
                                // state still clears the loader.
                                loadingLiveData.postValue(false)
                            }
                        )
                    }
                }
            )
        }
    }

    /**
     * Sets the flag on each StoriesData object in place and then posts those same objects.
     */
    private fun bindStories(list: List<StoriesData>) {
        storiesLive.postValue(
            HomeState.StoriesHomeDataListState(list.map {
                // Each story's click flag is true while the story has not been opened yet.
                it.isClick = repository.isClickedStoryIdAbsent(it.id)
                it
            })
        )
    }

    fun openAllPlans() {
        sdkManager.navigateRout(Screens.allPlansScreen())
    }

    private fun openEveryday(check: Boolean) {
        sdkManager.navigateRout(
            if (check) Screens.everydayVideoScreen() else Screens.everydayNotVideoScreen()
        )
    }

    /**
     * The plans flow and the stories flow both clear the loading flag on error, so a failure in
     * one can hide the loader while the other is still running.
     */
    private fun loadHome() {
        loadingLiveData.postValue(true)
        val currentCategoryId =
            (store.getSelectedCategory() ?: Category.fromId(1)).id
        // On a cache hit the loader is cleared at once; launchPlan still posts false again when it
        // finishes.
        if (currentPlansData != null && currentPlansData?.categoryId == currentCategoryId) {
            loadingLiveData.postValue(false)
            currentPlansData?.let { data ->
                launchPlan(data.plansData, data.categoryId)
            }
        } else {
            // A null response stores nothing, starts no plan work and leaves the loading flag as
            // it is.
            safeLaunchModerate(
                "repo.getAllPlansAsync()".plus("\n")
                    .plus("https://backend.example/api/plans/all"),
                0,
                runBlock = { repository.getAllPlansAsync() },
                onExecute = { response ->
                    response?.let {
                        currentPlansData =
                            PlansDataResponse(categoryId = currentCategoryId, plansData = it)
                        launchPlan(it, currentCategoryId)
                    }
                },
                onError = {
                    loadingLiveData.postValue(false)
                }
            )
        }
        logDebug(
            "jhjhnhjjh this.storiesHome?.serverDate ${storiesHome?.serverDate} "
                    + "Date().toServerText() == ${formatOrEmpty(Date())}"
        )


        // Cached stories are reused only on the same formatted day; after midnight the strings
        // differ and a new fetch starts.
        if (storiesHome?.serverDate == formatOrEmpty(Date())) {
            storiesHome?.let {
                bindStories(it.storiesHomeDataList)
            }
        } else {
            safeLaunchModerate(
                "repo.getStoriesHomeAsync()".plus("\n")
                    .plus("https://backend.example/api/stories/new"),
                0,
                runBlock = { repository.observeStories() },
                onExecute = { response ->
                    response?.let {
                        // The stamp uses the time the response arrives, not the time of the
                        // request.
                        storiesHome = StoriesHome(
                            serverDate = formatOrEmpty(Date()),
                            storiesHomeDataList = it
                        )
                        bindStories(it)
                    }
                },
                onError = {
                    loadingLiveData.postValue(false)
                }
            )
        }
    }


    /**
     * Maps screen intents to navigation; program taps branch on the everyday id, and any other id
     * opens the details screen with the intent's pro flag.
     */
    override fun dispatchAction(intent: AppIntent) {
        when (intent) {
            is NewHomeIntent.OpenAllPlans -> openAllPlans()
            is NewHomeIntent.OpenStory -> sdkManager.navigateRout(Screens.storyScreen2(intent.story))
            is HomeIntent.OpenProgram -> {
                // programId() returns the program id; -1000 is the id given to the everyday entry
                // in launchPlan.
                when (intent.programId()) {
                    -1000 -> {
                        // When isVideoModeSelected() is null, the program screen opens with no argument
                        // instead of an everyday screen.
                        repository.isVideoModeSelected()?.let {
                            // true opens the video everyday screen and false opens the non-video
                            // one.
                            openEveryday(it)
                        } ?: sdkManager.navigateRout(Screens.programScreen(null))
                    }

                    else -> sdkManager.navigateRout(
                        Screens.homeDetailsScreen(
                            intent.programId(),
                            intent.actionIsPro()
                        )
                    )
                }
            }

        }
    }
}
