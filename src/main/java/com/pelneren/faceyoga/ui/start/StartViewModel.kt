/*
 * Decides the first screen at launch and can wipe stored data. routeOnLaunch sends the onboarding
 * state when onboarding is needed. Otherwise a pending reset starts preloadAndRecreate, which
 * clears the cache and both preference stores through asyncLaunchSimple and then posts the
 * recreate effect. Without a pending reset it posts the show-root state.
 */
package com.pelneren.faceyoga.ui.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import ui.base.BooleanLiveData
import app.navigation.Screens

class StartViewModel : BaseViewModel() {
    val stateLiveData = MutableLiveData<ViewState>()
    /**
     * Kept apart from stateLiveData so the activity can null out the recreate effect after acting
     * on it.
     */
    val effectEvent = BooleanLiveData<ViewState>()

    override fun getLiveDataList(): List<LiveData<ViewState>> =
        listOf(stateLiveData, effectEvent)

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is StartIntent.PreloadDataIntent -> routeOnLaunch()
        }
    }

    fun clearAllData() {
        repository.clearCache()
        repository.appSettings().getPreferences().edit().clear().apply()
        repository.sdk().prefsSdk.getPreferences().edit().clear().apply()
    }

    fun routeOnLaunch() {
        if (!repository.shouldShowOnboarding()) {
            // The flag is cleared before the wipe starts, so one pending reset triggers only one
            // wipe.
            if (repository.appSettings().isResetPending()) {
                repository.appSettings().setResetPending(false)
                preloadAndRecreate()
            } else {
                stateLiveData.value = StartState.ShowRootActivityState
            }
        } else {
            // Onboarding also drops any pending reset and replaces the root with the review
            // screen.
            stateLiveData.value = StartState.OnboardState
            repository.appSettings().setResetPending(false)
            sdkManager.newRootScreen(Screens.reviewScreen())
        }
    }

    fun preloadAndRecreate() {
        asyncLaunchSimple(
            {
                clearAllData()
            },
            {
                // Runs after clearAllData finishes, so the activity recreates only once the data
                // is gone.
                effectEvent.value = StartState.RecreateState
            }
        )
    }
}
