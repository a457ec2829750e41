/*
 * Intents the progress screen sends to its view model: hand over the program, or close back to
 * home.
 */
package com.pelneren.faceyoga.ui.screens.yourprogress

import billing.AppIntent
import com.pelneren.faceyoga.data.model.ProgramData

sealed class YourProgressIntent : AppIntent {
    data class ProgramDataIntent(val programData: ProgramData) : YourProgressIntent()
    object CloseIntent : YourProgressIntent()
}
