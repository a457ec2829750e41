package resultperiod

/** One "when do you want results" answer of the onboarding questionnaire; title is a string resource. */
data class ResultPeriod(val id: Int, var isSelected: Boolean, val title: Int)
