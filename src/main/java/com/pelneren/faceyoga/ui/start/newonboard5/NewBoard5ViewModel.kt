/*
 * Backs the practice picker: init posts the repository's practices as a state, and dispatchAction
 * routes PracticeDataIntent to updatePracticeData. updatePracticeData saves the list and reposts
 * it so the fragment redraws. onContinue navigates to the guide screen.
 */
package com.pelneren.faceyoga.ui.start.newonboard5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import practices.PracticeItem

class NewBoard5ViewModel: BaseViewModel() {
    private val stateData = MutableLiveData<ViewState>()
    private val stateSources = listOf(stateData)

    override fun getLiveDataList(): List<LiveData<ViewState>> = stateSources

    init {
        // postValue delivers the value later on the main thread instead of setting it immediately.
        stateData.postValue(NewBoard5State.ShowPracticeDataListState(getPracticeData()))
    }

    fun onContinue()
    {
        sdkManager.navigateTo(Screens.guideScreen())
    }

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is NewBoard5Intent.PracticeDataIntent -> {
                updatePracticeData(appIntent.listPractice)
            }
        }
    }

    fun getPracticeData():List<PracticeItem>{
        return repository.getPractices()
    }

    fun updatePracticeData(list:List<PracticeItem>){
        // The list is saved before it is posted, so the repository already holds the new selection
        // when the screen redraws.
        repository.setPractices(list)
        stateData.postValue(NewBoard5State.ShowPracticeDataListState(list))
    }

}
