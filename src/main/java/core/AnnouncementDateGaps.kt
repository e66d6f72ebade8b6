package core

import java.time.ZonedDateTime

/**
 * The announcement dialog's date range: the format of an announcement's startTime/endTime and the
 * date and time patterns it shows are held by no file.
 */
object DateUtils {
    fun parse(value: String?): ZonedDateTime? =
        throw IllegalStateException("the announcement time format is held by no file")

    fun format(dateTime: ZonedDateTime?, format: String): String =
        throw IllegalStateException("the announcement date display format is held by no file")
}

object DateFormats {
    fun dateFormat(): String = throw IllegalStateException("the announcement date pattern is held by no file")

    fun timeFormat(): String = throw IllegalStateException("the announcement time pattern is held by no file")
}
