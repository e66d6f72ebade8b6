package core

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * Date and time helpers.
 */
object DateTimeHelper {
	//-----------------------------------------------------------------//
	//  UNIT ADJUSTMENT (forward & backward)                           //
	//-----------------------------------------------------------------//
	/** Current date-time in UTC. */
	fun utcNow(): LocalDateTime = LocalDateTime.ofInstant(Instant.now(), ZoneId.of("UTC"))

	/** ISO-8601 Instant string. */
	fun isoNow(): String = DateTimeFormatter.ISO_INSTANT.format(Instant.now())

	/** Adds `value` units (days, hours, minutes, seconds) to <code>from</code>; other units leave it unchanged. */
	fun addUnit(from: ZonedDateTime, value: Int, unit: String): ZonedDateTime =
		when (unit) {
			"hours" -> from.plusHours(value.toLong())
			"minutes" -> from.plusMinutes(value.toLong())
			"seconds" -> from.plusSeconds(value.toLong())
			"days" -> from.plusDays(value.toLong())
			else -> from
		}

	/** [Date] variant backed by [GregorianCalendar]. */
	fun addUnit(from: Date, value: Int, unit: String): Date {
		// Calendar.add carries overflow into larger fields and accepts negative values. For
		// example, 90 minutes moves forward 1 h 30 min, and -1 days moves back one day.
		val cal = GregorianCalendar().apply { time = from }
		when (unit) {
			"hours" -> cal.add(Calendar.HOUR_OF_DAY, value)
			"minutes" -> cal.add(Calendar.MINUTE, value)
			"seconds" -> cal.add(Calendar.SECOND, value)
			"days" -> cal.add(Calendar.DAY_OF_MONTH, value)
		}
		return cal.time
	}

	//-----------------------------------------------------------------//
	//  DATE PARSING / FORMATTING                                      //
	//-----------------------------------------------------------------//
	/**
	 * Parses <code>text</code> with the shared date-time formatter.
	 * Returns null when parsing fails.
	 */
	fun parseZoned(text: String): ZonedDateTime? =
		try {
			// Only DateTimeParseException maps to null.
			ZonedDateTime.parse(text, DateFormats.Formatters.dateTimeFormatter())
		} catch (e: DateTimeParseException) {
			null
		}

	/** CET/CEST timestamp of “now”, formatted. */
	fun nowInCet(): String =
		DateFormats.Formatters.dateTimeFormatter().format(ZonedDateTime.now(ZoneId.of("CET")))

	/** <code>z</code> (or now in the system zone when null) with hour, minute and second set to 0. */
	fun startOfDay(z: ZonedDateTime?): ZonedDateTime =
		(z ?: ZonedDateTime.now())
			.withHour(0).withMinute(0).withSecond(0)

	//-----------------------------------------------------------------//
	//  COMPARISONS                                                    //
	//-----------------------------------------------------------------//
	/** True when `now` is after <code>referenceDate</code>. */
	fun isAfter(referenceDate: Date, now: Date = Date()): Boolean {
		val ref = LocalDateTime.ofInstant(referenceDate.toInstant(), ZoneId.systemDefault())
		val cur = LocalDateTime.ofInstant(now.toInstant(), ZoneId.systemDefault())
		// Strictly after: equal instants give false, so a deadline of exactly now still counts as
		// not past.
		return cur.isAfter(ref)
	}

	//-----------------------------------------------------------------//
	//  HIGH-LEVEL HELPERS (difference, suffix …)                      //
	//-----------------------------------------------------------------//
	/**
	 * Days elapsed between <code>previousDate</code> and now (CET).
	 */
	fun daysBetweenNow(previousDate: String): Long {
		val fmt = DateFormats.Formatters.dateTimeFormatter()
		// Now is formatted in CET and parsed back, so both sides go through the same pattern.
		val now = LocalDateTime.parse(nowInCet(), fmt)
		val before = LocalDateTime.parse(previousDate, fmt)
		// toDays truncates, so 47 hours gives 1; a future previousDate gives a negative count.
		return Duration.between(before, now).toDays()
	}

	/** Inserts a space before the last two characters, e.g. `10AM` → `10 AM` (guards against empty input). */
	fun spaceBeforeSuffix(input: String): String =
		if (input.isEmpty()) input
		else input.substring(0, input.length - 2) + " " +
			input.substring(input.length - 2)

	/** Formats the parsed date as "MMMM dd" with an ordinal day suffix. */
	fun ordinalDate(someDate: String): String {
		val parsed = DateFormats.Formatters.dateTimeFormatter().parse(someDate)
		// dd is zero-padded, so the last two characters are the day: "March 05" gives 5.
		val str = DateTimeFormatter.ofPattern("MMMM dd").format(parsed)
		return str.dropLast(2) + ordinal(str.lastChars(2).toInt())
	}

	/** Simple English ordinal suffix. */
	fun ordinal(n: Int): String {
		if (n in 0..10) {
			return when (n % 10) {
				1 -> "1st"; 2 -> "2nd"; 3 -> "3rd"
				else -> "${n}th"
			}
		}
		// 11 to 13 fall here and take "th"; 21, 22 and 23 reach the suffix switch below.
		if (n in 10..20) return "${n}th"

		return when (n % 10) {
			1 -> "${n}st"; 2 -> "${n}nd"; 3 -> "${n}rd"
			else -> "${n}th"
		}
	}

	/** How many ms until next hour (safe fallback = 1 h). */
	fun millisToNextHour(): Long = try {
		val now = LocalDateTime.now()
		// For example, 14:45:30 truncates to 15:00, giving 870000 ms; exactly 14:00 gives a full
		// hour.
		val nextHour = now.plusHours(1).truncatedTo(ChronoUnit.HOURS)
		Duration.between(now, nextHour).toMillis()
	} catch (e: Exception) {
		3_600_000L
	}

	fun currentYear(): Int =
		java.time.Year.now().value
	//-----------------------------------------------------------------//
	//  UNIT CONVERSION (unitType: 5 = days, 10 = hours, 12 = minutes) //
	//-----------------------------------------------------------------//
	fun convert(ms: Long, unitType: Int): Long = when (unitType) {
		// Conversions truncate, so 5400000 ms with code 10 gives 1; other codes return ms as is.
		5 ->
			TimeUnit.MILLISECONDS.toDays(ms)
		10 ->
			TimeUnit.MILLISECONDS.toHours(ms)
		12 ->
			TimeUnit.MILLISECONDS.toMinutes(ms)
		else -> ms
	}

	fun subtractUnit(millis: Long, unitType: Int, value: Long): Long {
		// Unknown codes return millis unchanged through the early return.
		val ms =
			when (unitType) {
				5 ->
					TimeUnit.DAYS.toMillis(value)
				10 ->
					TimeUnit.HOURS.toMillis(value)
				12 ->
					TimeUnit.MINUTES.toMillis(value)
				else -> return millis
			}
		return millis - ms
	}

	fun isOlderThan(dateString: String, days: Long): Boolean {
		return try {
			val formatter = DateFormats.Formatters.searchFormatter()
			val date = LocalDateTime.parse(dateString, formatter)
			// The parsed value has no zone and is compared with UTC wall time, so the string is
			// read as UTC. Exactly at the boundary gives false.
			val now = DateTimeHelper.utcNow()
			// Check if the date plus the additional days is before now
			date.plusDays(days).isBefore(now)
		} catch (e: DateTimeParseException) {
			false // If parsing fails, we can't determine the age
		}
	}
}
