package hi

/** Checks the age typed in the older onboarding's chat (Onboard1Fragment2). */
object InputValidator {
    /** True when the text is a whole number, so the chat can read it with toInt(). */
    fun isValid(text: String): Boolean = text.toIntOrNull() != null
}
