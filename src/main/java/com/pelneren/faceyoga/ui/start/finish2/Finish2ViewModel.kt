/*
 * Onboarding end screen's view model with one BooleanLiveData in its source list; intents are
 * ignored, and emitFinish sets the shared onboardingFinished flag to true.
 */
package com.pelneren.faceyoga.ui.start.finish2

import androidx.lifecycle.LiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import ui.base.BooleanLiveData

class Finish2ViewModel : BaseViewModel() {
    private val intentSource = BooleanLiveData<ViewState>()
    private var sources = listOf(intentSource)

    override fun getLiveDataList(): List<LiveData<ViewState>> = sources

    override fun dispatchAction(appIntent: AppIntent) {

    }

    fun emitFinish() {
        sharedViewModel.onboardingFinished.value = true
    }

}
