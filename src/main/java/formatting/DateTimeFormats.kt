package formatting

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/**
 * Date-time texts the app stores and reads back with LocalDateTime.parse.
 */
enum class DateTimeFormats(private val formatter: DateTimeFormatter) {
    /** ISO local date-time with milliseconds, the form LocalDateTime.parse reads. */
    DEFAULT(ISODateTimeFormat.dateHourMinuteSecondMillis());

    fun format(time: LocalDateTime): String = formatter.print(time)
}
