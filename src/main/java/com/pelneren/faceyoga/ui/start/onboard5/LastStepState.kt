/*
 * One state, Ready, that is shared as a single reused instance.
 */
package com.pelneren.faceyoga.ui.start.onboard5

import billing.ViewState

sealed class LastStepState : ViewState {
    class Ready : LastStepState() {
        companion object{
            val instance = Ready()
        }
    }
}
