package core

import app.DateTimeUtils
import com.brisania.lr_android.ui.rooms.tiles.AnnouncementDates
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The announcement dialog's date range. An announcement's startTime/endTime are read as the
 * announcement tile reads them (app.DateFormats.formatDateTimeLong(), in UTC), and shown in the
 * given pattern as app.DateTimeUtils.formatTemporal shows a date-time; the date and time patterns
 * the dialog shows are held by no file.
 */
object DateUtils {
    fun parse(value: String?): ZonedDateTime? =
        AnnouncementDates.parseLocalDate(value, app.DateFormats.formatDateTimeLong())?.atZone(ZoneOffset.UTC)

    fun format(dateTime: ZonedDateTime?, format: String): String =
        DateTimeUtils.formatTemporal(dateTime, DateTimeFormatter.ofPattern(format))
}

object DateFormats {
    fun dateFormat(): String = throw IllegalStateException("the announcement date pattern is held by no file")

    fun timeFormat(): String = throw IllegalStateException("the announcement time pattern is held by no file")
}
