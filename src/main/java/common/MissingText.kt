package common

/** A text that is absent or empty (the device info screen's push token). */
fun String?.isMissing(): Boolean = isNullOrEmpty()
