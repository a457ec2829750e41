/*
 * Drives the last onboarding step. showLastStep posts the shared Ready state, and finishStep goes
 * to the plan screen. An InitialOnboardState action opens the scan screen instead, and every other
 * action is ignored.
 */
package com.pelneren.faceyoga.ui.start.onboard5

import androidx.lifecycle.LiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import ui.base.BooleanLiveData
import ui.onboard.OnboardState
import util.toOneList

class LastStepViewModel : BaseViewModel() {

    val stateLiveData = BooleanLiveData<ViewState>()

    override fun getLiveDataList(): List<LiveData<ViewState>> = stateLiveData.toOneList()

    fun showLastStep() {
        // This is the same Ready object on every call, so observers cannot tell repeated calls
        // apart by identity.
        stateLiveData.setValue(LastStepState.Ready.instance)
    }

    fun finishStep() {
        sdkManager.navigateTo(Screens.planScreen())
    }

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is OnboardState.InitialOnboardState -> {
                sdkManager.navigateTo(Screens.onboardScanScreen())
            }

            else -> {

            }
        }
    }
}
