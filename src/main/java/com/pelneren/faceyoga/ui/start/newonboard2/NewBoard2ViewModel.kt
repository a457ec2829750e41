/*
 * Builds the concern screen's only state once, at creation. It combines the stored body's number
 * resource with the repository's concerns and posts the result as a ConcernItem. The fragment
 * draws it, and onContinue moves on to onboarding step 3.
 */
package com.pelneren.faceyoga.ui.start.newonboard2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.ui.start.newonboard2.NewBoard2ViewState.NewBoard2ViewModelDataState
import concern.ConcernItem

class NewBoard2ViewModel : BaseViewModel() {

    private val stateLiveData: MutableLiveData<ViewState> = MutableLiveData()
    private var states: List<LiveData<ViewState>> =
        listOf(stateLiveData)

    override fun getLiveDataList(): List<LiveData<ViewState>> = states

    init {
        val body = store.getBody()
        // bodyId is null when the store has no body, which leaves the fragment's number view
        // unchanged.
        val bodyId = body?.getNumberRes()
        val entities = repository.getBothers()
        // The earliest checked concern is shown in the title
        val bodySub = entities.filter {
            // A checkedTime of 0 marks an unchecked concern. For times 0, 50 and 20, the concern
            // at 20 is picked. If none are checked, construction throws, so this screen needs at
            // least one checked concern.
            it.checkedTime != 0L
        }.minByOrNull { it.checkedTime }?.text ?: throw NoSuchElementException()
        // Counts the checked concerns; exactly one picks the singular text.
        val section1Size = entities.count { it.checkedTime != 0L }
        val res = if (section1Size == 1) R.string.one_concern else R.string.not_one_concern
        // postValue delivers the state on the main thread, so the fragment receives it once it
        // observes.
        stateLiveData.postValue(NewBoard2ViewModelDataState(ConcernItem(bodyId, bodySub, res)))
    }

    override fun dispatchAction(appIntent: AppIntent) {
    }

    fun onContinue() {
        sdkManager.navigateTo(Screens.onboarding3Screen())
    }
}
