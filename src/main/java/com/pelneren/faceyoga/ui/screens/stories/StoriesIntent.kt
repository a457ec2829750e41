package com.pelneren.faceyoga.ui.screens.stories

import billing.AppIntent
import com.pelneren.faceyoga.data.model.StoriesData

sealed class StoriesIntent : AppIntent {
    /** The current page's ten seconds are over. */
    object NextIntent : StoriesIntent()

    /** A tap: 2 on the left half goes back, any other value (3 on the right half) goes on. */
    data class PageIntent(val value: Int) : StoriesIntent()

    /** The story to show, from the screen's arguments. */
    data class DataIntent(val data: StoriesData) : StoriesIntent()
}
