/*
 * Lists the states the scan view model emits: face error shown or hidden, progress from 0 to 100,
 * and scan completed.
 */
package com.pelneren.faceyoga.ui.start.onboardscan

import billing.ViewState

sealed class OnboardScanState : ViewState {
    data class ErrorFaceState(
        val errorFace: Boolean,
    ) : OnboardScanState()
    data class TimeState(
        val timeValue: Int,
    ) : OnboardScanState()
    object CompletedState : OnboardScanState()
}
