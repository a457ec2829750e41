/*
 * Drives a program-details screen. An intent supplies the program; the view model then reads the
 * stored program and its progress, fetches the matching plan, converts it to V2ProgramData, posts
 * it, and fetches a timer for it. Results reach the UI as ViewState values through the LiveData
 * instances in sources. The converted program is kept in v2PData so that onContinueClicked, after
 * a pro-status check, can open the details screen, delete the program and exit, or open a training
 * screen.
 */
package com.pelneren.faceyoga.ui.screens.homedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import app.model.Category
import client.boonbon.boonbonsdk.utilities.ext.log
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.model.ProgramData
import com.pelneren.faceyoga.data.model.V2HomeDetailsData
import com.pelneren.faceyoga.data.model.V2ProgramData
import plans.Plan
import repository.toProgramData
import repository.toV2ProgramData
import ui.base.BooleanLiveData

class V2HomeDetailsViewModel: BaseViewModel() {

    /**
     * Null until the first loaded plan needs the loading indicator, then false, so the indicator
     * is switched on at most once per view model.
     */
    private var paywallShown: Boolean? = null
    private var uidProgram: Int = 0
    private var muted: Boolean = false
    private var v2PData: V2ProgramData? = null

    private lateinit var homeDetailsData: V2HomeDetailsData

    private val programState = MutableLiveData<ViewState>()
    private val eventQueue = BooleanLiveData<ViewState>()
    private val navigationEvents = MutableLiveData<ViewState>()
    private val timerLiveData = MutableLiveData<ViewState>()
    private val loadingState = MutableLiveData<ViewState>()

    /**
     * Returned by getLiveDataList; every state this class posts goes through one of these.
     */
    private val sources = listOf<LiveData<ViewState>>(
        programState, eventQueue, timerLiveData, loadingState, navigationEvents
    )

    override fun dispatchAction(intent: AppIntent) {
        when (intent) {

            is HomeDetailsIntent.V2ProgramDataIntent -> {
	            // Stored before refreshProgress because loadPlan reads it on each refresh, so a
	            // DismissIntent only works after this intent has arrived.
	            homeDetailsData = intent.homeDetailsData
                uidProgram = intent.homeDetailsData.idProgram
                refreshProgress()
            }

            is HomeDetailsIntent.DismissIntent -> refreshProgress()

            is HomeDetailsIntent.VisibleBlockProIntent -> muted = intent.visibleBlockPro

            else -> Unit
        }
    }

	private fun loadTimer(v2pd: V2ProgramData) {
        asyncLaunch(
            name = "repo.getProgramTimer(idProgram==${uidProgram}, v2pd.exercises.size==${v2pd.exercises.size})",
            runBlock = {
                repository.getProgramTimer(
                    uidProgram,
                    v2pd.exercises.size
                )
            },
            onExecute = {
                if (it != null) {
                    // Null timer results are dropped, leaving the previous timer state in place;
                    // errors are ignored as well.
                    timerLiveData.postValue(HomeDetailsState.ProgramTimerState(it))
                }
            },
            onError = { }
        )
    }

    private fun processPlanSelection(planResult: Plan?, d: Int, pd: ProgramData?, homeData: V2HomeDetailsData) {
        pelneRen.checkProStatus { params ->
            val proPaywall = params.actionIsPro

            // True only for a non-pro user on a non-zero index when the paid_var param is 2; a
            // missing param counts as 1, which gives false.
            val isIndexNewPaidVar =
                !proPaywall && (homeData.index != 0) && ((pelneRen.getLongParam("paid_var") ?: 1L) == 2L)

            planResult?.let { restResponse ->
                val planData = restResponse.data ?: return@let

                // day is the raw saved progress, not the plan id that was fetched.
                val v2PData = toV2ProgramData(
                    p = planData,
                    day = d,
                    hideOverlayDay = true,
                    isDailyBackToTheGym = true,
                    bonus_lessons_count = 100
                )

                v2PData?.let {
                    it.indexNewPaidVar = homeData.index

                    // Inside this block it is pd, not the new V2ProgramData; when pd is null,
                    // training and isDisabledNextWeek keep their converted values.
                    pd?.let {
                        // Training 4 makes onContinueClicked open the paywall for pro
                        // users.
                        v2PData.training = if (isIndexNewPaidVar) 4 else it.training
                        v2PData.isDisabledNextWeek = it.isDisabledNextWeek
                    }

                    // Post program detail state
                    programState.postValue(HomeDetailsState.ProgramDataDetailState(v2PData))
                    // Load program timer state
                    loadTimer(v2PData)

                    // Stored only after a successful conversion, so a pro user's continue tap does
                    // nothing until a plan has loaded.
                    this.v2PData = v2PData
                    val isDisabledNextWeek = v2PData.isDisabledNextWeek || v2PData.training == 3

                    // Example: progress 3 with next week disabled (or training 3) gives 2, so
                    // loading shows; progress 1 when disabled gives 0, so it does not.
                    val disabledDay = if (isDisabledNextWeek) d - 1 else d

                    val isShow = disabledDay != 0

                    // Set loading visibility state
                    if (isShow && paywallShown == null) {
                        paywallShown = false
                        setLoading(true)
                    }

                }
            }
        }
    }

    private fun loadPlan(pd: ProgramData?, d: Int, uidPlan: Int, homeData: V2HomeDetailsData) {

        // Fetches the plan id chosen in refreshProgress; failures are only logged and leave the
        // earlier state on screen.
        safeLaunchModerate(
            "repo.getPlanAsync(idProgram==${uidProgram}, day==$uidPlan)\n" +
                    "https://api.example/ api/plans/<plan_id> POST",
            0,

            runBlock = { repository.getPlanAsync(uidProgram, uidPlan) },
            onExecute = { result ->
                processPlanSelection(result, d, pd, homeData)
            },
            onError = { exception ->
                log("hjjhjhjh89898989 message == " + exception?.message)
            }
        )
    }

    private fun refreshProgress() {
        asyncLaunchSimple(
            background = {
                val d = repository.getProgramById(uidProgram).firstOrNull()
                val uidPlan = repository.getProgramProgress(uidProgram)

                // With no progress yet the first day is used
                val newUid = if (uidPlan != 0) {
                    // Example: progress 5 with training 1 fetches plan 6, and any other training
                    // fetches plan 5; progress 0 fetches plan 1.
                    if (d?.training == 1) uidPlan + 1 else uidPlan
                } else 1
                Triple(d, uidPlan, newUid)
            },
            onResult = { it ->
                it?.let {
                    // Arguments go in the order program, raw progress (as d), then the plan id to
                    // fetch.
                    loadPlan(it.first, it.second, it.third, homeDetailsData)
                }
            }
        )
    }

    override fun getLiveDataList() = sources

    fun showLoading() = setLoading(true)
    fun hideLoading() = setLoading(false)
    fun closeScreen() = sdkManager.exit()
    /**
     * postValue lets this be called from background callbacks such as the plan handler.
     */
    private fun setLoading(isLoading: Boolean) {
        loadingState.postValue(HomeDetailsState.OnShowOrHideViewState(isLoading))
    }

    fun onContinueClicked() {

        sharedViewModel.session.setLastTimeUpdateEntitlements(0L)

        pelneRen.checkProStatus { params ->
            if (params.actionIsPro) {
                // With no loaded plan, a pro user's tap has no effect.
                v2PData?.let {
	                when (it.training) {
		                4 -> sdkManager.navigateTo(Screens.detailScreen())
		                3 -> {

			                // The screen exits only after the background delete has finished.
			                asyncLaunchSimple(
				                background = {
					                repository.deleteProgram(it.idProgram)
				                },
				                onResult = {
					                sdkManager.exit()
				                }
			                )
		                }
		                else -> {
			                // Training screen

			                val pdata = toProgramData(it)
			                pdata.index = homeDetailsData.index

			                // Without a selected plan, the id of Category.of(1) is used.
			                val planId = (store.selectedPlan ?: Category.of(1)).id
			                val completed = repository.getCompletedIds(planId)
			                // This check keeps the program id from being added twice to the
			                // completed list.
			                if (!completed.contains(pdata.idProgram)) {
				                repository.setCompletedExercises(planId, completed + listOf(pdata.idProgram))
			                }

			                // true opens the training detail screen, false the training screen,
			                // and null (no mode saved) the program screen.
			                repository.isVideoModeSelected()?.let { videoMode ->
				                if (videoMode) sdkManager.navigateTo(Screens.trainingDetailScreen(pdata))
				                else sdkManager.navigateTo(Screens.trainingScreen(pdata))
			                } ?: sdkManager.navigateTo(Screens.programScreen(pdata))
		                }
	                }
                }
            } else {
                // Non-pro users always reach the details screen, whatever the training value.
                sdkManager.navigateTo(Screens.detailScreen())
            }
        }
    }
}
