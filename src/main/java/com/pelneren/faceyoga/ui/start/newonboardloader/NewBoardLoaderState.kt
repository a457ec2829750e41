package com.pelneren.faceyoga.ui.start.newonboardloader

import billing.ViewState

sealed class NewBoardLoaderState : ViewState {
    /** The drawables of the loader's pages, in order. */
    data class Items(val items: List<Int>) : NewBoardLoaderState()

    /** The page to show now. */
    data class Page(val index: Int) : NewBoardLoaderState()
}
