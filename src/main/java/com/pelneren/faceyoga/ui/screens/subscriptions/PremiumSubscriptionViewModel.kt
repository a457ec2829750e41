package com.pelneren.faceyoga.ui.screens.subscriptions

import androidx.lifecycle.LiveData
import billing.AppIntent
import billing.ViewState
import com.pelneren.faceyoga.common.BaseViewModel
import app.premium.subscription.PremiumAction

/**
 * Relays paywall state from sharedViewModel and, once a purchase is reported, sets shared flags
 * and leaves the screen; it keeps no LiveData of its own.
 */
class PremiumSubscriptionViewModel : BaseViewModel() {
    private var liveDataList: List<LiveData<ViewState>> = emptyList()

    override fun getLiveDataList(): List<LiveData<ViewState>> =
        liveDataList

    /** The shared signals the paywall screen leaves on (purchase validated / purchase made). */
    val loading get() = sharedViewModel.loadingLive
    fun getFlag() = sharedViewModel.flagLive
    fun getScreenView() = sharedViewModel.primaryView
    fun getBackEnabledState() = sharedViewModel.backEnabled
    fun getNavigationFlag() = sharedViewModel.navigationEvent

    override fun dispatchAction(appIntent: AppIntent) {
        when(appIntent){
            is PremiumAction.UpdateOnProductPurchased -> {
                // Inside the sdkDelay block given 1000L, refreshingFlag and enabledFlag are both
                // set to true before goBack is called; every other intent is ignored.
                sdkDelay(1000L) {
                    sharedViewModel.refreshingFlag.value = true
                    sharedViewModel.enabledFlag.value = true
                    sdkManager.goBack()
                }
            }
            else -> {}
        }
    }
}
