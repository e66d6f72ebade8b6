/*
 * Converts Long and Double amounts of a TimeUnitKind into a packed Long, and parses duration text
 * into the same form. Text can be ISO form starting with 'P', or a short-unit form such as "1h
 * 30m". The packing shifts the amount left one bit and uses the low bit as a flag: 0 when the
 * amount is held as nanoseconds and 1 when it is held as milliseconds. Range checks in toDuration,
 * normalizeNanos and normalizeMillis choose between the two. parseDuration joins each converted
 * component into the running value with Duration.IconCompatParcelizer and applies the leading sign
 * once at the end.
 */
package o

import kotlin.time.Duration

/**
 * Keeps nanoseconds when the amount lies within the bound expressed in the caller's unit, so the
 * range test runs before any conversion to nanoseconds. Otherwise it converts to milliseconds,
 * clamps the result, and sets the flag bit.
 */
public fun Long.toDuration(unit: TimeUnitKind): Long {
    val maxNsInChannel = TimeUnitConversions.convert(4611686018426999999L, TimeUnitKind.NANOSECONDS, unit);
    if (this in -maxNsInChannel..maxNsInChannel) {
        return rawValue(TimeUnitConversions.convert(this, unit, TimeUnitKind.NANOSECONDS));
    } else {
        return rawValueFlagged(TimeUnitConversions.convertUnbounded(this, unit, TimeUnitKind.MILLISECONDS).coerceIn(-4611686018427387903L, 4611686018427387903L));
    }
}

public fun Double.toDuration(unit: TimeUnitKind): Long {
    val valueInNs = TimeUnitConversions.convertFractional(this, unit, TimeUnitKind.NANOSECONDS);

    // A NaN result is rejected with IllegalArgumentException through require.
    require(!valueInNs.isNaN()) { "Duration value cannot be NaN." };

    val valueInNsAsLong = DoubleConversions.toLongValue(valueInNs);

    if (valueInNsAsLong in -4611686018426999999L..4611686018426999999L) // always representable in `Long` value of nanoseconds
    {
        return rawValue(valueInNsAsLong);
    } else {
        // Outside the nanosecond range, the original value is converted again, straight to
        // milliseconds, and normalizeMillis picks the storage.
        val valueInMs = TimeUnitConversions.convertFractional(this, unit, TimeUnitKind.MILLISECONDS);
        return normalizeMillis(DoubleConversions.toLongValue(valueInMs));
    }
}

/**
 * Empty text, a bare sign, or a component with no digits throws IllegalArgumentException;
 * strictIso also rejects anything not starting, after an optional sign, with 'P'.
 */
private fun parseDuration(value: String, strictIso: Boolean): Long {
    var index = 0
    var length = value.length
    if (value.isEmpty()) throw IllegalArgumentException("The string is empty")

    var duration = Duration.read.write()
    var isNegative = false

    val firstChar = value[index]
    if (firstChar == '+' || firstChar == '-') {
        isNegative = firstChar == '-'
        index++
    }
    // A signed non-ISO value may contain spaces only inside parentheses.
    val hasSign = index > 0

    if (value.length <= index) throw IllegalArgumentException("No components")

    if (value[index] == 'P') {
        var nextUnit: TimeUnitKind? = null
        var afterT = false

        // A 'P' with nothing after it is rejected.
        if (++index == value.length) throw IllegalArgumentException()

        while (index < value.length) {
            if (value[index] == 'T') {
                // A second 'T', or a 'T' at the very end, throws; otherwise the loop restarts past
                // it with afterT set.
                if (afterT || ++index == value.length) {
                    throw IllegalArgumentException()
                } else {
                    afterT = true
                    continue
                }
            }

            val lastIndex = index

            // Signs and dots are taken into the component here, so "PT-1.5S" yields "-1.5".
            while (index < value.length && (value[index] in '0'..'9' || value[index] in "+-.")) {
                index += 1
            }

            val component = value.substring(lastIndex, index)
            if (component.isEmpty()) {
                throw IllegalArgumentException()
            }

            // Digits that run to the end of the text, as in "PT15", leave no unit letter.
            if (index < 0 || index > value.lastIndex) {
                throw IllegalArgumentException("Missing unit for value ${component}")
            }

            val unit = TimeUnitConversions.fromIsoChar(value[index++], afterT)

            nextUnit?.let {
                // Each unit must compare below the one before it, so a repeated unit also fails.
                require(unit < it) { "Unexpected order of duration components" }

            }
            nextUnit = unit

            val dotIndex = component.indexOf('.')

            // Only seconds may carry a fraction in ISO form: "PT1.5S" adds 1 and then 0.5. A
            // fraction on another unit, or a component starting with '.', reaches toLong and
            // throws NumberFormatException.
            if (unit == TimeUnitKind.SECONDS && dotIndex > 0) {
                val whole = parseSignedLong(component.substring(0, dotIndex))
                duration = Duration.IconCompatParcelizer(duration, whole.toDuration(unit))

                val seconds = component.substring(dotIndex).toDouble()
                duration = Duration.IconCompatParcelizer(duration, seconds.toDuration(unit))
            } else {
                val amount = parseSignedLong(component)
                duration = Duration.IconCompatParcelizer(duration, amount.toDuration(unit))
            }
        }
    } else {
        if (strictIso) throw IllegalArgumentException()

        // "Infinity" with sign
        if (value.regionMatches(index, "Infinity", 0, maxOf(value.length - index, "Infinity".length), ignoreCase = true)) {
            // The match length is the larger of the remaining length and 8, so this matches only
            // when the rest is exactly "Infinity", ignoring case.
            duration = Duration.read.IconCompatParcelizer()
        } else {
            var lastUnit: TimeUnitKind? = null
            // "-1h 30m" fails because the space leaves an empty component, while "-(1h 30m)"
            // passes.
            var allowSpaces = !hasSign

            // Skipping '(' and shrinking length by one keeps the closing ')' out of the loop.
            if (hasSign && value[index] == '(' && value.last() == ')') {
                allowSpaces = true
                index++
                length--

                if (index == length) throw IllegalArgumentException("No components")
            }

            while (index < length) {
                if (lastUnit != null && allowSpaces) {
                    // Spaces are skipped only before later components, so a leading space still
                    // throws.
                    while (index < value.length && value[index] == ' ')
                        index += 1
                }

                val lastIndex = index

                while (index < value.length && (value[index] in '0'..'9' || value[index] == '.')) {
                    index += 1
                }

                val component = value.substring(lastIndex, index)
                if (component.isEmpty()) {
                    throw IllegalArgumentException()
                }

                // The unit is the run of lowercase letters after the number.
                val unitString = value.substring(index).takeWhile { it in 'a'..'z' }

                index += unitString.length
                val unit = TimeUnitConversions.fromShortName(unitString)

                lastUnit?.let {
                    require(unit < it) { "Unexpected order of duration components" }
                }

                lastUnit = unit

                val dotIndex = component.indexOf('.')

                if (dotIndex > 0) {
                    val whole = component.substring(0, dotIndex).toLong()
                    duration = Duration.IconCompatParcelizer(duration, whole.toDuration(unit))
                    val seconds = component.substring(dotIndex).toDouble()
                    duration = Duration.IconCompatParcelizer(duration, seconds.toDuration(unit))

                    // A fraction ends the text: "1.5h" is accepted, but "1.5h 2m" throws.
                    if (index < length) throw IllegalArgumentException("Fractional component must be last")
                } else {
                    val amount = component.toLong()
                    duration = Duration.IconCompatParcelizer(duration, amount.toDuration(unit))
                }
            }
        }
    }

    return if (isNegative) Duration.PlaybackStateCompat(duration) else duration
}

/**
 * More than 16 digits after an optional sign saturate: '-' plus 17 digits gives Long.MIN_VALUE;
 * other bad input makes toLong throw NumberFormatException.
 */
private fun parseSignedLong(s: String): Long {
    val startIndex = if (s.isNotEmpty() && s[0] in "+-") 1 else 0
    val longStringLength = s.length - startIndex
    // too many digits to fit in a Long: saturate instead of parsing
    if (longStringLength > 16 && (startIndex..s.lastIndex).all { s[it] in '0'..'9' }) return if (s[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
    return (if (s.startsWith("+")) s.drop(1) else s).toLong()
}

/**
 * Truncates toward zero: 1_999_999 ns gives 1 ms.
 */
private inline fun nanosToMillis(nanos: Long): Long = nanos / 1_000_000

private inline fun millisToNanos(millis: Long): Long = millis * 1_000_000

/**
 * rawValue(5) passes 10 to Duration.write, leaving the low bit 0.
 */
private inline fun rawValue(value: Long): Long =
    Duration.write(value shl 1)

/**
 * rawValueFlagged(5) passes 11, setting the low bit.
 */
private inline fun rawValueFlagged(value: Long): Long =
    Duration.write((value shl 1) + 1L)

/**
 * A flagValue of 0 matches rawValue, and 1 matches rawValueFlagged.
 */
private inline fun rawValueWithFlag(value: Long, flagValue: Int): Long =
    Duration.write((value shl 1) + flagValue)

/**
 * Out of range, nanoseconds drop their sub-millisecond part: 4611686018427000000 ns is stored
 * flagged as 4611686018427 ms.
 */
private fun normalizeNanos(nanos: Long): Long =
    if (nanos in -4611686018426999999L..4611686018426999999L) rawValue(nanos) else rawValueFlagged(nanosToMillis(nanos))

/**
 * 2000 ms becomes rawValue(2_000_000_000); beyond the range, milliseconds are clamped and flagged.
 */
private fun normalizeMillis(millis: Long): Long =
    if (millis in -4611686018426L..4611686018426L) rawValue(millisToNanos(millis)) else rawValueFlagged(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
