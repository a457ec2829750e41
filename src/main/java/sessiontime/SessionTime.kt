package sessiontime

/** One session length answer of the onboarding questionnaire; title is a string resource. */
data class SessionTime(val id: Int, var isSelected: Boolean, val title: Int)
