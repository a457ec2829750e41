/*
 * Feeds the worries screen through one LiveData and saves the user's choices. At creation it
 * builds an unchecked list from the stored plan's string array. Every edited list is saved to the
 * repository and posted back so the screen redraws.
 */
package com.pelneren.faceyoga.ui.start.newonboard1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.timedtext.TimedText
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import app.navigation.Screens

class NewBoard1ViewModel : BaseViewModel() {
    private val bothersLive = MutableLiveData<ViewState>()
    private var sources = listOf(bothersLive)

    override fun getLiveDataList(): List<LiveData<ViewState>> = sources

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is NewBoard1Intent.OnCategoryStories -> {
                repository.setBothers(appIntent.listBothersData)
                bothersLive.postValue(
                    NewBoard1State.ShowBothersDataListState(appIntent.listBothersData)
                )
            }
        }
    }

    init {
        // Each item's id equals its array index and its checkedTime is 0; with no plan or no array
        // resource nothing is posted.
        store.selectedPlan?.bothersArrayRes?.let {
            bothersLive.postValue(NewBoard1State.ShowBothersDataListState(
                    analytics.application.resources.getStringArray(it)
                        .mapIndexed { index, text -> TimedText(index, 0L, text) }))
        }
    }

    fun onNextClicked() {
        sdkManager.navigateTo(Screens.onboarding2Screen())
    }
}
