/*
 * Holds the program shown on the progress screen and handles leaving it. ProgramDataIntent stores
 * the program. CloseIntent and navigateBack both go back to the home screen through sdkManager.
 * Every resume also resets the shared bottom-menu selection.
 */
package com.pelneren.faceyoga.ui.screens.yourprogress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.model.ProgramData
import app.navigation.Screens

class YourProgressViewModel : BaseViewModel() {
    val stateLiveData = MutableLiveData<ViewState>()
    val effectLiveData = MutableLiveData<ViewState>()

    /**
     * The effect stream is listed ahead of the state stream.
     */
    override fun getLiveDataList(): List<LiveData<ViewState>> =
        listOf(effectLiveData, stateLiveData)

    private var programData: ProgramData? = null

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is YourProgressIntent.ProgramDataIntent -> programData = appIntent.programData
            is YourProgressIntent.CloseIntent -> sdkManager.backTo(Screens.homeScreen())
        }
    }

    fun onStartup() {

    }

    override fun onResumeAction() {
        super.onResumeAction()
        // Every resume of this screen clears the bottom-menu selection.
        sharedViewModel.selectedMenuItemId.value = null
    }

    fun navigateBack() {
        sdkManager.backTo(Screens.homeScreen())
    }
}
