/*
 * Single state carrying the selected age item for this onboarding screen.
 */
package com.pelneren.faceyoga.ui.start.newonboard4

import age.AgeItem
import billing.ViewState

sealed class NewBoard4State:ViewState {
    data class ShowAgesDataState(val ages: AgeItem): NewBoard4State()
}
