/*
 * Supplies the age screen: on creation it posts the first age marked selected in the repository,
 * and onContinue navigates to the fifth onboarding screen.
 */
package com.pelneren.faceyoga.ui.start.newonboard4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel

class NewBoard4ViewModel: BaseViewModel() {
    private val stateData = MutableLiveData<ViewState>()
    private val stateSources = listOf(stateData)

    override fun getLiveDataList(): List<LiveData<ViewState>> = stateSources

    init {
        // If getAges returns null or no item is selected, nothing is posted and the screen gets no
        // content.
        repository.getAges()?.firstOrNull { it.isSelected }?.let { age ->
            stateData.postValue(NewBoard4State.ShowAgesDataState(age))
        }

    }

    fun onContinue()
    {
        sdkManager.navigateTo(Screens.onboarding5Screen())
    }

    override fun dispatchAction(appIntent: AppIntent) {

    }
}
