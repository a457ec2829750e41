/*
 * Holds the result-period list that the fragment should draw, as posted by NewBoard9ViewModel.
 */
package com.pelneren.faceyoga.ui.start.newonboard9

import billing.ViewState
import resultperiod.ResultPeriod

sealed class NewBoard9State : ViewState {
    data class ShowResultPeriodDataListState(val resultPeriods: List<ResultPeriod>) : NewBoard9State()
}
