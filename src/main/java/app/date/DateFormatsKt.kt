package app.date

import java.util.Date

/** Formats a [Date] with [DateFormatters.dateFormatter]. */
fun Date.formatDate(): String = DateFormatters.dateFormatter().format(this)

fun Date.formatTime(): String = DateFormatters.timeFormatter().format(this)

fun Date.formatDateTime(): String = DateFormatters.dateTimeFormatter().format(this)

fun Date.formatFull(): String = DateFormatters.fullFormatter().format(this)

/**
 * A null date short-circuits to "" before any formatter is fetched.
 */
fun Date?.formatOrEmpty(): String = if (this == null) "" else DateFormatters.nullableDateFormatter().format(this)

@JvmName("formatOrEmptyOf") fun formatOrEmpty(date: Date?): String = date.formatOrEmpty()

/** Returns an empty string if formatting fails. */
fun Date.formatSafely(): String = try {
    DateFormatters.parsingFormatter().format(this)
} catch (e: Exception) {
    ""
}

@JvmName("formatSafelyOf") fun formatSafely(date: Date): String = date.formatSafely()

/**
 * Parses a date string with [DateFormatters.parsingFormatter] into milliseconds since epoch.
 * Returns 0 if parsing fails.
 */
fun String.parseToMillis(): Long = try {
    // A null parse result and any thrown exception both give 0, which cannot be told apart from
    // the epoch itself.
    DateFormatters.parsingFormatter().parse(this)?.time ?: 0L
} catch (e: Exception) {
    0L
}

@JvmName("parseToMillisOf") fun parseToMillis(value: String): Long = value.parseToMillis()
