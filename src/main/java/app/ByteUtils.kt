/*
 * Supplies small byte and text helpers: lowercase hex digits, hex digit parsing, passing a byte
 * range to a sink, and mapping a code point position in UTF-8 bytes to a UTF-16 char position. The
 * public functions are thin entry points over private implementations. The mapping walks the bytes
 * once and decodes one code point per step. Each decoded code point adds one or two chars, and the
 * walk stops at the requested position, at a malformed sequence, or at a disallowed control
 * character before that position.
 */
package app

/**
 * Lowercase only, and each index equals its digit value, so HEX_DIGITS[11] is 'b'.
 */
private val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/**
 * i counts code points from zero; for an i at or past the end, the total char count comes back.
 */
public fun toCharIndex(bytes: ByteArray, i: Int): Int {
    return codePointToCharIndex(bytes, i)
}

public fun hexDigitValue(c: Char): Int {
    return hexValue(c)
}

/**
 * Each call returns the same array instance, not a copy.
 */
public fun hexDigits(): CharArray {
    return HEX_DIGITS
}

/**
 * Passes source.data with offset and byteCount to the sink's write unchanged; no range checking
 * happens here.
 */
public fun readBytes(source: ByteData, data: ByteSink, offset: Int, byteCount: Int) {
    data.write(source.data, offset, byteCount)
}

/**
 * Case-insensitive: '7' gives 7, and 'b' and 'B' both give 11; any other char throws
 * IllegalArgumentException.
 */
private fun hexValue(c: Char): Int {
    return if ('0' <= c && c <= '9') {
        c - '0'
    } else if ('a' <= c && c <= 'f') {
        c - 'a' + 10
    } else if ('A' <= c && c <= 'F') {
        c - 'A' + 10
    } else {
        throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

// Maps a code point index in UTF-8 bytes to a UTF-16 char index; -1 for malformed input or control characters.
private fun codePointToCharIndex(bytes: ByteArray, i: Int): Int {
    val length = bytes.size
    var index = 0
    var charCount = 0
    // codePoints counts the code points consumed so far and is compared with i before each new one
    // is counted; charCount is the UTF-16 length of those consumed code points.
    var codePoints = 0
    while (index < length) {
        val b = bytes[index].toInt()
        if (b >= 0) {
            // A run of single-byte code points.
            var next = codePoints + 1
            if (codePoints == i) {
                return charCount
            }
            // The control-character check runs only for code points before i, so the one at i is
            // never rejected; LF and CR are allowed.
            if ((b != 10 && b != 13 && ((b >= 0 && b < 32) || (127 <= b && b < 160))) || b == 65533) {
                return -1
            }
            charCount += if (b < 65536) 1 else 2
            index++
            while (true) {
                codePoints = next
                if (index >= length) {
                    break
                }
                val b1 = bytes[index].toInt()
                if (b1 < 0) {
                    break
                }
                index++
                next = codePoints + 1
                if (codePoints == i) {
                    return charCount
                }
                if ((b1 != 10 && b1 != 13 && ((b1 >= 0 && b1 < 32) || (127 <= b1 && b1 < 160))) || b1 == 65533) {
                    return -1
                }
                charCount += if (b1 < 65536) 1 else 2
            }
            continue
        }
        // Bytes are sign-extended, so shr 5 == -2 picks a 110xxxxx lead byte; the later tests shr
        // 4 == -2 and shr 3 == -2 pick 1110xxxx and 11110xxx leads.
        if (b shr 5 == -2) {
            // A truncated or malformed sequence ends the scan: it returns the current charCount if
            // the sequence sits exactly at i, otherwise -1.
            if (length <= index + 1) {
                return if (codePoints == i) charCount else -1
            }
            val b1 = bytes[index + 1].toInt()
            // Continuation bytes must match the 10xxxxxx pattern.
            if ((b1 and 192) != 128) {
                return if (codePoints == i) charCount else -1
            }
            // Combines the payload bits of the lead byte and the continuation byte into the code
            // point.
            val codePoint = (b shl 6) xor (b1 xor 3968)
            // Overlong forms count as malformed: below 128 here, below 2048 for three bytes and
            // below 65536 for four.
            if (codePoint < 128) {
                return if (codePoints == i) charCount else -1
            }
            // For the bytes of "aé" with i = 1, the 'a' adds one char, and then this check returns
            // 1 at the é.
            if (codePoints == i) {
                return charCount
            }
            if ((codePoint != 10 && codePoint != 13 && ((codePoint >= 0 && codePoint < 32) || (127 <= codePoint && codePoint < 160))) || codePoint == 65533) {
                return -1
            }
            charCount += if (codePoint < 65536) 1 else 2
            index += 2
            codePoints++
            continue
        }
        val next: Int
        if (b shr 4 == -2) {
            if (length <= index + 2) {
                return if (codePoints == i) charCount else -1
            }
            val b1 = bytes[index + 1].toInt()
            if ((b1 and 192) != 128) {
                return if (codePoints == i) charCount else -1
            }
            val b2 = bytes[index + 2].toInt()
            if ((b2 and 192) != 128) {
                return if (codePoints == i) charCount else -1
            }
            val codePoint = (b shl 12) xor (b2 xor -123008 xor (b1 shl 6))
            if (codePoint < 2048) {
                return if (codePoints == i) charCount else -1
            }
            // UTF-16 surrogate values encoded directly in UTF-8 count as malformed.
            if (55296 <= codePoint && codePoint < 57344) {
                return if (codePoints == i) charCount else -1
            }
            next = codePoints + 1
            if (codePoints == i) {
                return charCount
            }
            if ((codePoint != 10 && codePoint != 13 && ((codePoint >= 0 && codePoint < 32) || (127 <= codePoint && codePoint < 160))) || codePoint == 65533) {
                return -1
            }
            charCount += if (codePoint < 65536) 1 else 2
            index += 3
        } else {
            // Any other lead byte, including a stray continuation byte, counts as malformed.
            if (b shr 3 != -2) {
                return if (codePoints == i) charCount else -1
            }
            if (length <= index + 3) {
                return if (codePoints == i) charCount else -1
            }
            val b1 = bytes[index + 1].toInt()
            if ((b1 and 192) != 128) {
                return if (codePoints == i) charCount else -1
            }
            val b2 = bytes[index + 2].toInt()
            if ((b2 and 192) != 128) {
                return if (codePoints == i) charCount else -1
            }
            val b3 = bytes[index + 3].toInt()
            if ((b3 and 192) != 128) {
                return if (codePoints == i) charCount else -1
            }
            val codePoint = (b shl 18) xor (b3 xor 3678080 xor (b2 shl 6) xor (b1 shl 12))
            // Values above the Unicode maximum count as malformed.
            if (codePoint > 1114111) {
                return if (codePoints == i) charCount else -1
            }
            if (55296 <= codePoint && codePoint < 57344) {
                return if (codePoints == i) charCount else -1
            }
            if (codePoint < 65536) {
                return if (codePoints == i) charCount else -1
            }
            next = codePoints + 1
            if (codePoints == i) {
                return charCount
            }
            if ((codePoint != 10 && codePoint != 13 && ((codePoint >= 0 && codePoint < 32) || (127 <= codePoint && codePoint < 160))) || codePoint == 65533) {
                return -1
            }
            // Four-byte code points are at least 65536, so each one adds two chars, a surrogate
            // pair.
            charCount += if (codePoint < 65536) 1 else 2
            index += 4
        }
        // The three- and four-byte branches share this step; the two-byte branch increments
        // codePoints itself.
        codePoints = next
    }
    // Reached only when i is at or past the number of code points; for example, the three bytes of
    // "aé" with i = 5 give 2.
    return charCount
}
