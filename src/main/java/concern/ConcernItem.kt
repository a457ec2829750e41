package concern

/** What the concern summary screen shows: the part's number text, the first concern, the text below. */
data class ConcernItem(val number: Int?, val name: String, val textRes: Int)
