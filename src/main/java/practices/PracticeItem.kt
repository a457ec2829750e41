package practices

/** One face yoga experience answer of the onboarding questionnaire; title is a string resource. */
data class PracticeItem(val id: Int, var isSelected: Boolean, val title: Int)
