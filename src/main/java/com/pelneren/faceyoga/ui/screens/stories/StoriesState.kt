package com.pelneren.faceyoga.ui.screens.stories

import billing.ViewState
import com.pelneren.faceyoga.data.model.StoriesItem

sealed class StoriesState : ViewState {
    /**
     * index is the position of storiesItem in the shown list.
     */
    data class ShowStoriesItemState(val storiesItem: StoriesItem, val index: Int) : StoriesState()

    /**
     * count is the number of items in the progress bar.
     */
    data class InitProgressState(val count: Int) : StoriesState()
}
