/*
 * Carries the full edited worries list from the screen to its view model.
 */
package com.pelneren.faceyoga.ui.start.newonboard1

import app.timedtext.TimedText
import billing.AppIntent

sealed class NewBoard1Intent : AppIntent {
    data class OnCategoryStories(val listBothersData: List<TimedText>) : NewBoard1Intent()
}
