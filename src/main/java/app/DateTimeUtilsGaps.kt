package app

import java.time.format.DateTimeFormatter

// The time and date formatters DateTimeUtils.formatRelativeDay prints a day with ("today at ..."):
// app.DateFormats holds other formatters, and which of them (if any) these are is held by no file.

fun DateFormats.timeFormatter(): DateTimeFormatter =
    throw IllegalStateException("the relative day's time format is held by no file")

fun DateFormats.dateFormatter(): DateTimeFormatter =
    throw IllegalStateException("the relative day's date format is held by no file")
