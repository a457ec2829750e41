/*
 * Picks the next onboarding screen from a remote long parameter and sends navigation there.
 */
package com.pelneren.faceyoga.ui.start.onboard0

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import util.toOneList

class Onboard0ViewModel : BaseViewModel() {

    val stateLiveData = MutableLiveData<ViewState>()

    override fun getLiveDataList(): List<LiveData<ViewState>> = stateLiveData.toOneList()

    override fun dispatchAction(appIntent: AppIntent) {}

    fun navigateToOnboarding() {
        // A missing parameter counts as 1, which leads to the secondary screen; any other value,
        // such as 0 or 2, leads to the primary screen.
        val value = pelneRen.getLongParam("onboarding_2_var") ?: 1L
        val screen = when (value) {
            1L -> Screens.secondaryScreen()
            else -> Screens.primaryScreen()
        }
        sdkManager.navigateTo(screen)
    }

}
