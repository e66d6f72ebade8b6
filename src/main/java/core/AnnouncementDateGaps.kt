package core

import app.DateTimeUtils
import com.brisania.lr_android.ui.rooms.tiles.AnnouncementDates
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The announcement dialog's date range. An announcement's startTime/endTime are read as the
 * announcement tile reads them (app.DateFormats.formatDateTimeLong(), in UTC), and shown in the
 * given pattern as app.DateTimeUtils.formatTemporal shows a date-time: the start as a date with its
 * time, the end, on the same day, as the time alone, in app.DateFormats' 12-hour time (h:mm a).
 */
object DateUtils {
    fun parse(value: String?): ZonedDateTime? =
        AnnouncementDates.parseLocalDate(value, app.DateFormats.formatDateTimeLong())?.atZone(ZoneOffset.UTC)

    fun format(dateTime: ZonedDateTime?, format: String): String =
        DateTimeUtils.formatTemporal(dateTime, DateTimeFormatter.ofPattern(format))
}

object DateFormats {
    /** A date with its time, e.g. "Mar 3, 4:05 PM". */
    fun dateFormat(): String = "MMM d, h:mm a"

    /** A time alone, e.g. "6:00 PM" (app.DateFormats.time12's pattern). */
    fun timeFormat(): String = "h:mm a"
}
