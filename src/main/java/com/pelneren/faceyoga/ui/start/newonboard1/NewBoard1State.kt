/*
 * Tells the worries screen to redraw all its buttons from the given list.
 */
package com.pelneren.faceyoga.ui.start.newonboard1

import app.timedtext.TimedText
import billing.ViewState

sealed class NewBoard1State : ViewState {
    data class ShowBothersDataListState(val listBothersData: List<TimedText>) : NewBoard1State()
}
