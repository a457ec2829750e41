/*
 * States the view model sends back: the program time in minutes, the program data to bind, or
 * whether the description is collapsed.
 */
package com.pelneren.faceyoga.ui.screens.homedetails

import billing.ViewState
import com.pelneren.faceyoga.data.model.V2ProgramData

sealed class HomeDetailsState : ViewState {
    data class ProgramTimerState(val valueMinutes: Int) : HomeDetailsState()
    data class ProgramDataDetailState(val v2ProgramData: V2ProgramData) : HomeDetailsState()
    data class OnShowOrHideViewState(val isShow: Boolean) : HomeDetailsState()
}
