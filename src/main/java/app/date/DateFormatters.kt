package app.date

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A new formatter on every call (SimpleDateFormat is not thread-safe). The stored and compared
 * forms are day-granular, so a value parsed back is the start of that day.
 */
object DateFormatters {
    fun dateFormatter() = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    fun timeFormatter() = SimpleDateFormat("HH:mm", Locale.getDefault())

    /** Day-granular: Preferences keeps one string per training day with it. */
    fun dateTimeFormatter() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun fullFormatter() = SimpleDateFormat("EEEE, d MMMM", Locale.getDefault())

    fun nullableDateFormatter() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun parsingFormatter() = SimpleDateFormat("dd.MM.yyyy", Locale.US)
}
