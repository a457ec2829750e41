/*
 * State holding the practice list that the practice screen draws.
 */
package com.pelneren.faceyoga.ui.start.newonboard5

import billing.ViewState
import practices.PracticeItem

sealed class NewBoard5State:ViewState {
    data class ShowPracticeDataListState(val listPracticeData: List<PracticeItem>): NewBoard5State()
}
