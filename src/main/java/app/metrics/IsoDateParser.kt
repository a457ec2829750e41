package app.metrics

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IsoDateParser {
    fun parseIsoDate(isoDate: String): ZonedDateTime {
        // Pattern XXX reads a colon offset like +01:00 or a literal Z; pattern Z reads an offset
        // like +0100 with no colon.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][Z]")
        return ZonedDateTime.parse(isoDate, formatter)
    }
}
