/*
 * At creation, loads the session-time choices from repository and posts them as the first
 * ShowSessionTimeDataListState. Each SessionTimeDataIntent stores the edited list and posts it
 * again on the same LiveData. onNextClick moves on to the intro screen.
 */
package com.pelneren.faceyoga.ui.start.newonboard7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import app.navigation.Screens
import sessiontime.SessionTime

class NewBoard7ViewModel : BaseViewModel() {

    private val stateLiveData = MutableLiveData<ViewState>()
    private var stateSources: List<LiveData<ViewState>> = listOf(stateLiveData)

    init {
        // postValue delivers the value on the main thread later. LiveData keeps the last value, so
        // an observer attached after construction still receives this list.
        stateLiveData.postValue(NewBoard7State.ShowSessionTimeDataListState(loadSessionTimes()))
    }

    override fun getLiveDataList(): List<LiveData<ViewState>> {
        return stateSources
    }

    override fun dispatchAction(appIntent: AppIntent) {
        // Only SessionTimeDataIntent has an effect here, and any other intent is ignored.
        when (appIntent) {
            is NewBoard7Intent.SessionTimeDataIntent -> {
                saveSessionTimes(appIntent.listSessionTime)
            }
        }
    }

    fun loadSessionTimes(): List<SessionTime> {
        return repository.getSessionTimes()
    }

    fun saveSessionTimes(listSessionTime: List<SessionTime>) {
        repository.setSessionTimes(listSessionTime)
        // Saving comes before posting, so the rows drawn next match what the repository now holds.
        stateLiveData.postValue(NewBoard7State.ShowSessionTimeDataListState(listSessionTime))
    }

    fun onNextClick() {
        sdkManager.navigate(Screens.introScreen())
    }
}
