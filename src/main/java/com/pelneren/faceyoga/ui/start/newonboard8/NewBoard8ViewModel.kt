/*
 * Backs an onboarding step that keeps one state LiveData, exposed through getLiveDataList, and
 * moves forward when onContinue passes Screens.onboarding9Screen() to sdkManager.navigate.
 */
package com.pelneren.faceyoga.ui.start.newonboard8

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import app.navigation.Screens

class NewBoard8ViewModel : BaseViewModel() {

    private val stateLiveData = MutableLiveData<ViewState>()
    private var stateSources: List<LiveData<ViewState>> = listOf(stateLiveData)

    override fun getLiveDataList(): List<LiveData<ViewState>> {
        return stateSources
    }

    override fun dispatchAction(appIntent: AppIntent) {

    }

    /**
     * Goes forward to step 9. Nothing is saved or posted before leaving.
     */
    fun onContinue() {
        sdkManager.navigate(Screens.onboarding9Screen())
    }

}
