/*
 * Onboarding end screen's view model: it exposes no LiveData sources, ignores every intent, and
 * emitFinish sets the shared onboardingFinished flag to true.
 */
package com.pelneren.faceyoga.ui.start.finish1

import androidx.lifecycle.LiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel

class Finish1ViewModel : BaseViewModel() {

    private var items = emptyList<LiveData<ViewState>>()

    override fun getLiveDataList(): List<LiveData<ViewState>> = items

    override fun dispatchAction(appIntent: AppIntent) {

    }


    fun emitFinish() {
        sharedViewModel.onboardingFinished.value = true
    }

}
