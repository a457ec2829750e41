package com.pelneren.faceyoga.ui.root

import billing.ViewState

/**
 * States from RootViewModel; RootActivity reacts to each in onPurchaseUpdate.
 */
sealed class RootState : ViewState {
    data class MenuItemSelected(val selectedId: Int) : RootState()
}
