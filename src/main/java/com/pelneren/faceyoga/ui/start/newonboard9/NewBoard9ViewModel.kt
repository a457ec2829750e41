/*
 * At creation, reads the ResultPeriod choices from repository and posts them as
 * ShowResultPeriodDataListState. Each ResultPeriodDataIntent is written back through
 * setResultPeriods and posted again for the fragment to redraw. onNextClick leads to the FAQ
 * screen, and onPreviousClick asks sdkManager to go back.
 */
package com.pelneren.faceyoga.ui.start.newonboard9

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import app.navigation.Screens
import resultperiod.ResultPeriod

class NewBoard9ViewModel : BaseViewModel() {

    private val stateLiveData = MutableLiveData<ViewState>()
    private var stateSources: List<LiveData<ViewState>> = listOf(stateLiveData)

    init {
        // postValue hands the value to the main thread later. Because LiveData keeps the latest
        // value, an observer that attaches after construction still gets this list.
        stateLiveData.postValue(NewBoard9State.ShowResultPeriodDataListState(loadResultPeriods()))
    }

    override fun getLiveDataList(): List<LiveData<ViewState>> {
        return stateSources
    }

    override fun dispatchAction(appIntent: AppIntent) {
        // Only ResultPeriodDataIntent is handled, and other intents have no effect.
        when (appIntent) {
            is NewBoard9Intent.ResultPeriodDataIntent -> {
                saveResultPeriods(appIntent.resultPeriods)
            }
        }
    }

    fun loadResultPeriods(): List<ResultPeriod> {
        return repository.getResultPeriods()
    }

    fun saveResultPeriods(listResultPeriods: List<ResultPeriod>) {
        repository.setResultPeriods(listResultPeriods)
        // The repository is updated before the post, so the redrawn rows reflect what is stored.
        stateLiveData.postValue(NewBoard9State.ShowResultPeriodDataListState(listResultPeriods))
    }

    fun onNextClick() {
        sdkManager.navigate(Screens.faqScreen())
    }

    /** The previous button goes back to the step before. */
    fun onPreviousClick() {
        sdkManager.goBack()
    }
}
