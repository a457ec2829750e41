/*
 * Carries the full age list, with its new selection, from the fragment to the view model.
 */
package com.pelneren.faceyoga.ui.start.newonboard3

import age.AgeItem
import billing.AppIntent

sealed class NewBoard3Intent : AppIntent {
    data class AgesDataIntent(
        val listAges: List<AgeItem>
    ) : NewBoard3Intent()
}
