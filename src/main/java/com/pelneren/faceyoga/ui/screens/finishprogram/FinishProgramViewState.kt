/*
 * States for the finish screen: the page to show, the difficulty percent change, and a completion
 * signal.
 */
package com.pelneren.faceyoga.ui.screens.finishprogram

import billing.ViewState

sealed class FinishProgramViewState : ViewState {

    data class PageState(val page: Int) : FinishProgramViewState()
    data class PercentState(val percent: Int) : FinishProgramViewState()
    object Done : FinishProgramViewState()

}
