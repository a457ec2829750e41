package com.pelneren.faceyoga.ui.start.preparingplan

import androidx.lifecycle.LiveData
import app.navigation.Screens
import ui.base.BooleanLiveData
import billing.AppIntent
import billing.ViewState
import client.boonbon.boonbonsdk.utilities.ext.logMessage
import com.pelneren.faceyoga.common.BaseViewModel
import kotlinx.coroutines.Job

/**
 * Drives the preparing screen: a 100 ms tick publishes the percentage, then navigates once the
 * count reaches 110.
 */
class PreparingPlanViewModel : BaseViewModel() {
    private val stateLiveData = BooleanLiveData<ViewState>()
    private var liveDataList: List<LiveData<ViewState>> = listOf(stateLiveData)
    private var timerJob: Job? = null

    var planId: String? = null

    /**
     * startPreparing does not reset this, so a run restarted after a pause continues from the last
     * tick.
     */
    private var counter: Int = 0

    override fun getLiveDataList(): List<LiveData<ViewState>> = liveDataList

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is PreparingPlanIntent.BitmapString -> startPreparing(appIntent.planId)
        }
    }

    fun startPreparing(planId: String?) {
        this.planId = planId
        // Cancel first so only one tick chain runs. Two chains would double the tick rate.
        timerJob?.cancel()
        startTimer()
    }

    // Ticks every 100 ms: publishes the percentage up to 102 and navigates on the 110th tick; a
    // run resumed after that navigates on its first tick.
    private fun startTimer() {
        timerJob = sdkDelay(100) {
            counter++
            if (counter <= 102) stateLiveData.value = PreparingPlanState.PercentState(counter.toFloat())

            if (counter >= 110) {
                logMessage("hjjhjhjhjh000 countTimer == 110")
                // A missing or 1 value for "onboarding_final_var" goes to the dashboard (the first
                // finish screen). Any other value goes to the second finish screen.
                sdkManager.navigate(if (pelneRen.getLongParam("onboarding_final_var").let { it ?: 1L } == 1L) Screens.dashboardScreen() else Screens.finish2Screen())
            } else startTimer()
        }
    }

    /**
     * Stops the ticks while paused. The fragments dispatch again on resume, which starts the chain
     * again.
     */
    override fun onPauseAction() {
        timerJob?.cancel()
        super.onPauseAction()
    }
}
