/*
 * Wraps the one ConcernItem that the concern screen renders.
 */
package com.pelneren.faceyoga.ui.start.newonboard2

import billing.ViewState
import concern.ConcernItem

sealed class NewBoard2ViewState : ViewState {
    data class NewBoard2ViewModelDataState(
        val data: ConcernItem
    ) : NewBoard2ViewState()
}
