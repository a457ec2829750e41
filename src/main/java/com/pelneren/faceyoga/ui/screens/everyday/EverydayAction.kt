package com.pelneren.faceyoga.ui.screens.everyday

import billing.AppIntent

/**
 * Intents the everyday screens send to EverydayViewModel.
 */
sealed class EverydayAction : AppIntent {
    /** The player's position in whole seconds; it selects the current exercise. */
    data class SeekAction(val seek: Int) : EverydayAction()

    /** The video has played to its end. */
    object FinishAction : EverydayAction()
}
