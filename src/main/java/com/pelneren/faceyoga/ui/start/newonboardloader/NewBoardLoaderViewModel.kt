/*
 * On creation, picks the first age entry flagged as main, posts its exercises as the pager items,
 * and then posts Page 1 and Page 2 before finishing onboarding. Finishing logs an event, clears
 * the show-onboarding flag, stores onboarding as done and sets the shared view model's finished
 * flag. If getAges returns null or has no main entry, nothing is posted and onboarding is not
 * finished from here.
 */
package com.pelneren.faceyoga.ui.start.newonboardloader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import util.toOneList

class NewBoardLoaderViewModel : BaseViewModel() {
    private val liveDataList: List<LiveData<ViewState>>
    val stateLiveData = MutableLiveData<ViewState>()

    init {
        // Built once, so getLiveDataList returns the same list each time.
        liveDataList = stateLiveData.toOneList()
        repository.getAges()?.firstOrNull {
            it.isMain
        }?.let {
            stateLiveData.postValue(NewBoardLoaderState.Items(it.getExercises()))
            // Step through the loader pages, then finish onboarding
            sdkDelay(5000) {
                // The delays are all given from the same starting point, which is why they step up
                // by 5000 rather than repeating it.
                stateLiveData.postValue(NewBoardLoaderState.Page(1))
            }
            sdkDelay(10000) {
                stateLiveData.postValue(NewBoardLoaderState.Page(2))
            }
            sdkDelay(15000) {
                analytics.logEvent("v2_onboarding_finished")
                repository.setShowOnBoard(false)
                // Saved so that the next start opens the root screen.
                repository.setOnboardingDone(true)
                sharedViewModel.onboardingFinished.value = true
            }
        }

    }

    override fun getLiveDataList(): List<LiveData<ViewState>> = liveDataList

    override fun dispatchAction(appIntent: AppIntent) {}
}
