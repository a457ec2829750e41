/*
 * The routing outcomes the start view model sends back to the launch screen.
 */
package com.pelneren.faceyoga.ui.start

import billing.ViewState

sealed class StartState : ViewState {
    data object OnboardState : StartState()
    data object ShowRootActivityState : StartState()
    data object RecreateState : StartState()
}
