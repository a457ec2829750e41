/*
 * Declares the one intent that starts the shared preparation timer.
 */
package com.pelneren.faceyoga.ui.start.preparingplan

import billing.AppIntent

sealed class PreparingPlanIntent : AppIntent{
    data class BitmapString(val planId: String?) : PreparingPlanIntent()
}
