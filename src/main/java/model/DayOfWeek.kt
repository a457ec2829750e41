package model

import com.pelneren.faceyoga.R

/** Reminder weekdays in schedule order; the stored reminder days are these ordinals. */
enum class DayOfWeek(val labelRes: Int) {
    MONDAY(R.string.day_monday), TUESDAY(R.string.day_tuesday), WEDNESDAY(R.string.day_wednesday),
    THURSDAY(R.string.day_thursday), FRIDAY(R.string.day_friday), SATURDAY(R.string.day_saturday),
    SUNDAY(R.string.day_sunday)
}
