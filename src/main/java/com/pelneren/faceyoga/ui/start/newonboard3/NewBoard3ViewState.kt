/*
 * Carries the age list the fragment should draw, including the selection flags.
 */
package com.pelneren.faceyoga.ui.start.newonboard3

import age.AgeItem
import billing.ViewState

sealed class NewBoard3ViewState : ViewState {
    data class ShowAgesDataListState(
        val listAgesData: List<AgeItem>
    ) : NewBoard3ViewState()
}
