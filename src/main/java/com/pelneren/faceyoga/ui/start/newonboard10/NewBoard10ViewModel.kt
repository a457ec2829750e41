/*
 * Backs an onboarding step that exposes one state LiveData to the base class, ignores every
 * intent, and on onContinue asks sdkManager to open the onboarding loader screen.
 */
package com.pelneren.faceyoga.ui.start.newonboard10

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel

class NewBoard10ViewModel : BaseViewModel() {
    private val stateLiveData: MutableLiveData<ViewState> = MutableLiveData()
    private var states: List<LiveData<ViewState>> =
        listOf(stateLiveData)

    override fun getLiveDataList(): List<LiveData<ViewState>> = states

    override fun dispatchAction(appIntent: AppIntent) {
    }

    fun onContinue() {
        sdkManager.navigateTo(Screens.onboardingLoaderScreen())
    }
}
