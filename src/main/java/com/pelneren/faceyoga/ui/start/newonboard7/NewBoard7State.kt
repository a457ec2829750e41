/*
 * Holds the session-time list that the fragment should draw, as posted by NewBoard7ViewModel.
 */
package com.pelneren.faceyoga.ui.start.newonboard7

import billing.ViewState
import sessiontime.SessionTime

sealed class NewBoard7State : ViewState {
    data class ShowSessionTimeDataListState(val listSessionTime: List<SessionTime>) : NewBoard7State()
}
