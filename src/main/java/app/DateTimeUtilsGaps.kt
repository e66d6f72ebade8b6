package app

import java.time.format.DateTimeFormatter

// The time and date formatters DateTimeUtils.formatRelativeDay prints a day with ("today at ..."):
// app.DateFormats' 12-hour time (h:mm a) and its month-day-year date ("March 22nd 2026").

fun DateFormats.timeFormatter(): DateTimeFormatter = time12()

fun DateFormats.dateFormatter(): DateTimeFormatter = monthOrdinalYear()
