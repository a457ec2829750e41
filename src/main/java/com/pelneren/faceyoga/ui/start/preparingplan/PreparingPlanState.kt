/*
 * Carries the preparation percentage, which the view model publishes up to 102.
 */
package com.pelneren.faceyoga.ui.start.preparingplan

import billing.ViewState

sealed class PreparingPlanState : ViewState {
    data class PercentState(val value: Float) : PreparingPlanState()
}
