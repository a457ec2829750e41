/*
 * Builds the settings state and handles the settings screen's actions. Every result goes through
 * the single stateLiveData, which getLiveDataList exposes to the base class. Settings load once
 * when the model is created, and load again on a Refresh or SetLevel intent. The other public
 * methods post one-shot dialog states or navigate.
 */
package com.pelneren.faceyoga.ui.screens.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Screens
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel
import level.Level
import model.SettingsData

class SettingsViewModel : BaseViewModel() {
    /**
     * Shared by data and dialog states, so the latest value is whichever was posted last.
     */
    private val stateLiveData = MutableLiveData<ViewState>()
    private val stateSources = listOf(stateLiveData)

    init {
        // Runs once at creation, so the first SettingsDataState arrives without any intent being
        // sent.
        loadSettings()
    }

    override fun onResumeAction() {
        super.onResumeAction()
        // Marks the settings tab as selected in the shared menu each time the screen resumes.
        sharedViewModel.selectedMenuItemId.value = R.id.navigation_setting
    }

    private fun loadSettings() {
        // Settings are published only inside the pro-status callback, combining its result with
        // the stored age, level and reminder switch.
        pelneRen.checkProStatus { checkProStatusResult ->
            val data = SettingsData(
                checkProStatusResult.actionIsPro,
                store.age,
                store.currentLevel,
                store.isReminderEnabled()
            )
            stateLiveData.setValue(SettingsState.SettingsDataState(data))
        }
    }

    fun showContacts() {
        stateLiveData.setValue(SettingsState.ShowContacts)
    }

    fun openPrivacyPolicy() {
        stateLiveData.setValue(SettingsState.WebView(pelneRen.appIdResource))
    }

    /**
     * Posts the same state as showContacts, so feedback opens the contacts dialog.
     */
    fun sendFeedback() {
        stateLiveData.setValue(SettingsState.ShowContacts)
    }

    fun openSecondaryLink() {
        stateLiveData.setValue(SettingsState.WebView(pelneRen.appIdSecondary))
    }

    fun openSubscription() {
        sdkManager.navigateTo(Screens.scheduleScreen())
    }

    override fun getLiveDataList(): List<LiveData<ViewState>> = stateSources

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is SettingsIntent.SetLevel -> {
                // Levels come from the category of the level currently stored, so the index
                // selects within that category.
                val levels = Level.levelsFor(store.currentLevel.category)
                // A negative index is clamped to the first level; for example, index -1 selects
                // levels[0]. Settings are reloaded afterwards so the screen shows the new level.
                store.setLevel(levels[if (appIntent.index < 0) 0 else appIntent.index])
                loadSettings()
            }
            is SettingsIntent.Refresh -> {
                loadSettings()
            }
        }
    }
}
