/*
 * Turns root-screen intents into navigation and repository calls, and reports bottom-menu
 * selections through one LiveData. dispatchAction routes each RootIntent: the subscribe request
 * opens the detail screen, preload goes to the repository, and the ad-free intent picks the start
 * screens. Menu taps go to onMenuItemSelected, which navigates and then sets
 * RootState.MenuItemSelected on stateLiveData, the only source getLiveDataList returns.
 */
package com.pelneren.faceyoga.ui.root

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel
import app.navigation.Screens

/**
 * ViewModel for [RootActivity] responsible for managing UI state and user actions
 * related to the root navigation and overall app state.
 */
class RootViewModel : BaseViewModel() {

    private val stateLiveData = MutableLiveData<ViewState>()
    /**
     * getLiveDataList exposes only this one source.
     */
    private var liveDataSources: List<LiveData<ViewState>> = listOf(stateLiveData)

    override fun getLiveDataList(): List<LiveData<ViewState>> = liveDataSources

    /**
     * Handles incoming user intent actions.
     */
    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is RootIntent.ShowSubscribeFragmentIntent -> {
                navigator.navigate(Screens.detailScreen())
            }

            is RootIntent.PreloadDataIntent -> {
                repository.preloadData()
            }

            is RootIntent.UserPrefersAdFreeActionIntent -> {
                // When the flag is unset, it is set and the detail screen is stacked over home.
                // Once the flag is set, later dispatches clear the stack and show only home.
                if (repository.isAdFree()) {
                    navigator.clearAndNavigate(Screens.newHomeScreen())
                } else {
                    repository.setAdFree(true)
                    navigator.navigateStack(
                        Screens.newHomeScreen(),
                        Screens.detailScreen()
                    )
                }
            }

            is RootIntent.OnNavigationBottomNavigationViewIntent -> {
                onMenuItemSelected(appIntent.id)
            }
        }
    }

    fun onMenuItemSelected(item: Int) {
        // Home replaces the current screen, while the other three items navigate onward. An id
        // matching none of the four still emits MenuItemSelected with that id.
        when (item) {
            R.id.navigation_document -> navigateToDocument()
            R.id.navigation_courses -> navigateToCourses()
            R.id.navigation_home -> navigateToHome()
            R.id.navigation_setting -> navigateToSettings()
        }
        // Assigning value must happen on the main thread, unlike postValue.
        stateLiveData.value = RootState.MenuItemSelected(item)
    }

    private fun navigateToDocument() {
        navigator.navigate(Screens.allStoriesScreen())
    }

    private fun navigateToCourses() {
        navigator.navigate(Screens.allPlansScreen())
    }

    private fun navigateToHome() {
        navigator.replaceWith(Screens.newHomeScreen())
    }

    private fun navigateToSettings() {
        navigator.navigate(Screens.settingsScreen())
    }
}
