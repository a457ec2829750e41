/*
 * Runs the scan timer behind the onboarding scan screen. Face reports start or stop a 100 ms tick
 * that counts progress. At 100 the scan is marked finished and CompletedState is sent, and at 120
 * the plan-preparing screen replaces this one. Pausing stops the tick, and resuming restarts it
 * only for a finished scan.
 */
package com.pelneren.faceyoga.ui.start.onboardscan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.ui.start.onboardscan.OnboardScanIntent.OnErrorFace
import com.pelneren.faceyoga.ui.start.onboardscan.OnboardScanState.CompletedState
import com.pelneren.faceyoga.ui.start.onboardscan.OnboardScanState.ErrorFaceState
import com.pelneren.faceyoga.ui.start.onboardscan.OnboardScanState.TimeState
import kotlinx.coroutines.Job

class OnboardScanViewModel : BaseViewModel() {

    private var scanFinished = false
    private var progress: Int = 0
    private var timerJob: Job? = null
    /**
     * This is null until the first report, so the first report always emits ErrorFaceState.
     */
    private var lastErrorFace: Boolean? = null

    private val stateLiveData: MutableLiveData<ViewState> = MutableLiveData()
    private var stateList: List<LiveData<ViewState>> = listOf(stateLiveData)
    override fun getLiveDataList(): List<LiveData<ViewState>> = stateList

    override fun onCreateAction() {
        super.onCreateAction()
        sharedViewModel.scanResultLiveData().setValue(null)
    }

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is OnErrorFace -> onFaceErrorChanged(appIntent.errorFace)
            else -> {}
        }
    }

    private fun onFaceErrorChanged(errorFace: Boolean) {
        if (scanFinished) return
        if (lastErrorFace != errorFace) stateLiveData.value = ErrorFaceState(errorFace)
        lastErrorFace = errorFace
        when (errorFace) {
            // A face error cancels the tick and resets progress to 0, so a scan that had reached
            // 57 starts over from 0.
            true -> {
                timerJob?.cancel()
                timerJob = null
                progress = 0
            }
            false -> {
                // A running timer is left alone, so repeated no-error reports don't reset
                // progress.
                if (timerJob == null) { // start timer
                    progress = 0
                    stateLiveData.value = TimeState(progress)
                    startTimer()
                }
            }
        }
    }

    // Ticks every 100 ms: progress is shown up to 100, the next screen opens at 120.
    private fun startTimer() {
        // This branch is reached from the tick that raises progress from 119 to 120, because 120
        // still passes the progress <= 120 check.
        if (progress >= 120) {
            timerJob?.cancel()
            sdkManager.replaceScreen(
                Screens.preparingPlanScreen(),
            )
        }
        // The returned job is kept so that pausing or a face error can cancel the pending tick.
        timerJob = sharedViewModel.sdkDelay(100L) {
            progress++
            if (progress == 100) {
                scanFinished = true
                stateLiveData.value = CompletedState
            }
            if (progress <= 120) startTimer()
            // Ticks 101 to 120 send no TimeState, so the shown progress stays at 100.
            if (progress <= 100) stateLiveData.value = TimeState(progress)
        }
    }

    override fun onPauseAction() {
        super.onPauseAction()
        // Pausing cancels the pending tick and keeps the current progress value. The job is
        // cleared, so the next "no error" report starts the timer again.
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * An unfinished scan does not restart here. It waits for the next no-error report, which
     * starts progress again at 0.
     */
    override fun onResumeAction() {
        super.onResumeAction()
        // A finished scan ignores face reports, so its run to the next screen resumes here.
        if (scanFinished && timerJob == null) startTimer()
    }
}
