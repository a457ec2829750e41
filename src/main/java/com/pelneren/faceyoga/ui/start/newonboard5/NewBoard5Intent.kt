/*
 * Carries the full practice list, with its updated selection, from the fragment to the view model.
 */
package com.pelneren.faceyoga.ui.start.newonboard5

import billing.AppIntent
import practices.PracticeItem

sealed class NewBoard5Intent:AppIntent {
    data class PracticeDataIntent(
        val listPractice: List<PracticeItem>
    ) : NewBoard5Intent()
}
