/*
 * Holds the age step's state. At creation it posts the repository's ages. saveAges stores an
 * edited list and posts it back so the fragment redraws. submit logs the chosen age and moves to
 * step 4. Reads and writes both go through repository, so submit sees the list most recently
 * saved.
 */
package com.pelneren.faceyoga.ui.start.newonboard3

import age.AgeItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.ui.start.newonboard3.NewBoard3Intent.AgesDataIntent
import com.pelneren.faceyoga.ui.start.newonboard3.NewBoard3ViewState.ShowAgesDataListState

class NewBoard3ViewModel : BaseViewModel() {
    private val stateLiveData: MutableLiveData<ViewState> = MutableLiveData()
    private var states: List<LiveData<ViewState>> =
        listOf(stateLiveData)

    override fun getLiveDataList(): List<LiveData<ViewState>> = states

    init {
        stateLiveData.postValue(ShowAgesDataListState(getAges()))
    }

    fun getAges(): List<AgeItem> {
        // A null list from the repository becomes empty, so the screen shows no buttons and next
        // stays disabled.
        return repository.getAges().orEmpty()
    }

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is AgesDataIntent -> saveAges(
                appIntent.listAges
            )
        }
    }

    fun saveAges(listAges: List<AgeItem>) {
        repository.setAges(listAges)
        // Posting the saved list is what makes the fragment redraw the new selection.
        stateLiveData.postValue(ShowAgesDataListState(listAges))
    }

    fun submit() {
        val ages = getAges()
        // With no selection, no user property is logged, but navigation still happens.
        ages.firstOrNull { it.isSelected }?.let {
            val label = analytics.application.getString(it.labelRes)
            // Only the first space-separated word of the label is logged; a label "18 to 29" logs
            // "18".
            val split = label.split(" ")
            analytics.logUserProperty("age", split.first())
        }
        sdkManager.navigateTo(Screens.onboarding4Screen())
    }
}
