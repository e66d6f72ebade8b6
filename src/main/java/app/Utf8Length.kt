@file:JvmName("Utf8Length")

package app

/**
 * Returns the number of bytes needed to encode [string] from [beginIndex] to [endIndex] in UTF-8.
 */
fun utf8ByteCount(string: String, beginIndex: Int = 0, endIndex: Int = string.length): Long {
    require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
    require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
    require(endIndex <= string.length) { "endIndex > string.length: $endIndex > ${string.length}" }

    var result = 0L
    var index = beginIndex
    while (index < endIndex) {
        val c = string[index]
        // ASCII takes one byte, chars below U+0800 take two, and other non-surrogate chars take
        // three.
        if (c < '\u0080') {
            result++
        } else {
            val low: Char
            result += when {
                c < '\u0800' -> 2L
                c < '\ud800' || c > '\udfff' -> 3L
                else -> {
                    // At endIndex no low surrogate can follow, so 0 makes the pair check fail.
                    low = if (index + 1 < endIndex) string[index + 1] else 0.toChar()
                    when {
                        // A valid high-low pair takes four bytes and consumes both chars. A lone
                        // surrogate counts as one byte.
                        c > '\udbff' || low < '\udc00' || low > '\udfff' -> {
                            // Non low-surrogate second character, or second character is
                            // absent.
                            1L
                        }
                        else -> {
                            // A valid surrogate pair.
                            index++
                            4L
                        }
                    }
                }
            }
        }
        index++
    }
    return result
}
