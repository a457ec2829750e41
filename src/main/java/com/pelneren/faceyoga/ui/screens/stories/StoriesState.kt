package com.pelneren.faceyoga.ui.screens.stories

import billing.ViewState
import com.pelneren.faceyoga.data.model.StoriesItem

sealed class StoriesState : ViewState {
    /**
     * item is the index of storiesItem in the shown list.
     */
    data class ShowStoriesItemState(val storiesItem: StoriesItem, val item: Int) : StoriesState()

    /**
     * count is the number of items in the progress bar.
     */
    data class InitProgressState(val count: Int) : StoriesState()
}
