package model

/** One weekday row of the reminder schedule; dayId is the day's DayOfWeek ordinal. */
data class DayOfWeekItem(val labelRes: Int, val selected: Boolean) {
    val dayId get() = DayOfWeek.values().first { it.labelRes == labelRes }.ordinal
}
