package com.pelneren.faceyoga.ui.screens.newhome

import billing.AppIntent
import com.pelneren.faceyoga.data.model.StoriesData

sealed class NewHomeIntent : AppIntent {
    /** The "+" row under today's days and the finish card that ends the other plans row. */
    object AddProgram : NewHomeIntent()

    object OpenAllPlans : NewHomeIntent()

    data class OpenStory(val story: StoriesData) : NewHomeIntent()
}
