package com.pelneren.faceyoga.ui.start.newonboard0

import billing.ViewState

sealed class NewOnboard0State : ViewState {
    /** The part with this category id is drawn as chosen. */
    data class HighlightCategory(val id: Int) : NewOnboard0State()
}
