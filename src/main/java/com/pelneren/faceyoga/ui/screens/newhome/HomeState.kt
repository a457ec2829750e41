/*
 * Defines the states the home view model sends to the screen: a stories list, and the current and
 * other program lists, each with a pro flag and a pub value.
 */
package com.pelneren.faceyoga.ui.screens.newhome

import billing.ViewState
import com.pelneren.faceyoga.data.model.StoriesData
import com.pelneren.faceyoga.data.model.V2ProgramData

sealed class HomeState : ViewState {

    data class StoriesHomeDataListState(val storiesHomeDataList: List<StoriesData>) : HomeState()

    data class ProgramDatesStateCurrent(val programDates: List<V2ProgramData>, val isPro: Boolean, val pub: String?) : HomeState()

    data class ProgramDatesStateOther(val programDates: List<V2ProgramData>, val isPro: Boolean, val pub: String?) : HomeState()

}
