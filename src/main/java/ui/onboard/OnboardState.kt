/*
 * Intents for onboarding; the single InitialOnboardState is sent after camera permission is
 * granted.
 */
package ui.onboard

import billing.AppIntent

sealed class OnboardState : AppIntent {
    object InitialOnboardState : OnboardState()
}
