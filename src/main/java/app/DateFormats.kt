package app

import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

object DateFormats {

  /*** Return ISO 8601 Formatter with millis and offset id*/
  fun isoWithMillisOffset(): DateTimeFormatter {
    // XXX prints "Z" for a zero offset, otherwise, for example, "+05:30".
    return DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        .toFormatter()
  }

  /*** Return ISO 8601 Formatter with millis and zone id*/
  fun isoWithMillisZone(): DateTimeFormatter {
    return DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
        .appendZoneId()
        .toFormatter()
  }

  /*** Return ISO 8601 Formatter with offset id */
  fun isoWithOffset(): DateTimeFormatter {
    // A zero offset prints as "Z", otherwise, for example, "+01:00".
    return DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm:ss")
        .appendOffsetId()
        .toFormatter()
  }

  /** Return formatter for time with seconds */
  fun timeWithSeconds(): DateTimeFormatter {
    // hh is the 01 to 12 clock hour, and this pattern prints no am/pm marker.
    return DateTimeFormatterBuilder()
        .appendPattern("hh:mm:ss")
        .toFormatter()
  }

  /** Return formatter for month and day, with leading zeroes */
  fun monthDay(): DateTimeFormatter {
    return DateTimeFormatterBuilder()
        .appendPattern("MMM dd")
        .toFormatter()
  }

  /** Return formatter for 12 hour with am/pm. */
  fun hour12Ampm(): DateTimeFormatter {
    return DateTimeFormatterBuilder().appendPattern("h a").toFormatter()
  }

  /** Return formatter for yyyy-MM-dd date */
  fun isoDate(): DateTimeFormatter {
    return DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd")
        .toFormatter()
  }

  /** Return formatter for MM/DD/YYYY. Slash separated and month/day should always have 2 characters */
  fun slashDate(): DateTimeFormatter {
    return DateTimeFormatterBuilder()
      .appendPattern("MM/dd/yyyy")
      .toFormatter()
  }

  /** Ordinal Date Suffixes */
  private fun ordinalSuffixes(): HashMap<Long, String> {
    // Capacity 42 leaves room for 31 entries under the default 0.75 load factor without rehashing.
    val map = HashMap<Long, String>(42)

    // Only these days take st, nd or rd, so 11, 12 and 13 become "11th", "12th" and "13th".
    map.put(1, "1st")
    map.put(2, "2nd")
    map.put(3, "3rd")
    map.put(21, "21st")
    map.put(22, "22nd")
    map.put(23, "23rd")
    map.put(31, "31st")

    // Fills every day 1 to 31, so each day of any month has text to print.
    for (i in 1..31) {
      // put if absent will leave exceptions the same
      map.putIfAbsent(i.toLong(), "${i}th")
    }

    return map
  }

  /**
   * Prints, for example, "March 22nd yyyy"; the month name follows the default locale.
   */
  fun monthOrdinalYear(): DateTimeFormatter {
    return DateTimeFormatterBuilder()
        .appendPattern("MMMM ")
        .appendText(ChronoField.DAY_OF_MONTH, ordinalSuffixes())
        .appendPattern(" yyyy")
        .toFormatter()
  }

  /**
   * Prints, for example, "Mar 3rd, yyyy - 4:05 PM"; the quoted comma and dash are literals.
   */
  fun formatDateTimeLong(): DateTimeFormatter {
    return DateTimeFormatterBuilder()
        .appendPattern("MMM ")
        .appendText(ChronoField.DAY_OF_MONTH, ordinalSuffixes())
        .appendPattern("',' yyyy '-' h:mm a")
        .toFormatter()
  }

  /** h:mm a */
  fun time12(): DateTimeFormatter = DateTimeFormatterBuilder()
      .appendPattern("h:mm a")
      .toFormatter()

  /** ISO local date time followed by a literal Z */
  fun isoLocalDateTimeZ(): DateTimeFormatter = DateTimeFormatterBuilder()
      .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
      .appendLiteral("Z")
      .toFormatter()
}
