package data

import billing.AppIntent

/** The two choices of the older onboarding's program screen (Onboard3ViewModel). */
sealed class TextReader : AppIntent {
    /** The plan alone. */
    object PlanClick : TextReader()

    /** The plan with photo progress tracking. */
    object ProgressClick : TextReader()
}
