/*
 * Carries each face-error change reported by the scan screen to its view model.
 */
package com.pelneren.faceyoga.ui.start.onboardscan

import billing.AppIntent

sealed class OnboardScanIntent : AppIntent {
    data class OnErrorFace(val errorFace: Boolean) : OnboardScanIntent()
}
