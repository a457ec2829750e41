package app.metrics

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IsoDateParser {
    fun parseIsoDate(isoDate: String): ZonedDateTime {
        // Pattern Z reads an offset like +0100 with no colon. Colon offsets or a literal Z make
        // parse throw DateTimeParseException.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        return ZonedDateTime.parse(isoDate, formatter)
    }
}
