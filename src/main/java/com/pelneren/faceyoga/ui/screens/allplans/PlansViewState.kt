/*
 * Carries the plan screen's single state: category-keyed program groups for the fragment's
 * adapter.
 */
package com.pelneren.faceyoga.ui.screens.allplans

import billing.ViewState
import com.pelneren.faceyoga.data.model.V2ProgramData

sealed class PlansViewState : ViewState {
    data class ListAllPlansData(val listAllPlansData: List<Pair<Int, List<V2ProgramData>>>) : PlansViewState()
}
