/*
 * Turns two click intents into navigation: a plan click opens the plan screen and a progress click
 * opens the progress tracker. Any other intent matches no branch and does nothing, and the state
 * LiveData is never posted to.
 */
package com.pelneren.faceyoga.ui.start.onboard3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import data.TextReader
import util.toOneList

class Onboard3ViewModel : BaseViewModel() {

    val stateLiveData = MutableLiveData<ViewState>()

    override fun getLiveDataList(): List<LiveData<ViewState>> = stateLiveData.toOneList()

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is TextReader.PlanClick -> sdkManager.navigateTo(Screens.planScreen())

            is TextReader.ProgressClick -> sdkManager.navigateTo(Screens.progressTrackerScreen())
        }
    }

}
