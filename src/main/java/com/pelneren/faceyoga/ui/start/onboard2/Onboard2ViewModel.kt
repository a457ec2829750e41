/*
 * Moves onboarding on to the reminder screen when navigateToNextStep is called. Its state LiveData
 * is exposed but never posted to, and every dispatched action is ignored.
 */
package com.pelneren.faceyoga.ui.start.onboard2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import util.toOneList

class Onboard2ViewModel : BaseViewModel() {

    val stateLiveData = MutableLiveData<ViewState>()

    override fun getLiveDataList(): List<LiveData<ViewState>> = stateLiveData.toOneList()

    override fun dispatchAction(appIntent: AppIntent) {

    }

    fun navigateToNextStep() {
        sdkManager.navigateTo(Screens.reminderScreen())
    }

}
