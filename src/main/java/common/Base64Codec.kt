@file:JvmName("Base64Codec")

package common

private val STANDARD_ALPHABET =
    ByteData.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data
private val URL_SAFE_ALPHABET =
    ByteData.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").data
public fun urlSafeAlphabet(): ByteArray = URL_SAFE_ALPHABET

/**
 * Accepts the standard and URL-safe alphabets, even mixed. Whitespace is skipped anywhere. Any
 * other character, including '=' before the end, returns null.
 */
public fun decodeBase64(s: String): ByteArray? {
    // Ignore trailing '=' padding and whitespace
    var lastIndex = s.length
    while (lastIndex > 0) {
        val ch = s[lastIndex - 1]
        if (ch == '=' || ch == '\n' || ch == '\r' || ch == ' ' || ch == '\t') {
            lastIndex--
        } else {
            break
        }
    }

    // Upper bound on the output size, since whitespace inside the text is counted too. Long math
    // keeps length * 6 from overflowing Int. "QUJD" has 4 chars, which gives 3 bytes.
    val out = ByteArray((lastIndex.toLong() * 6 / 8).toInt())
    var outIndex = 0
    var inCount = 0

    // word is never reset. Older bits shift out past the 24 in use, and toByte() keeps only the
    // low 8 bits of each shifted value.
    var word = 0
    for (pos in 0 until lastIndex) {
        val c = s[pos]

        val bits: Int
        when (c) {
            in 'A'..'Z' -> bits = c - 'A'
            in 'a'..'z' -> bits = c - 'a' + 26
            in '0'..'9' -> bits = c - '0' + 52
            '+', '-' -> bits = 62
            '/', '_' -> bits = 63
            '\n', '\r', ' ', '\t' -> continue
            else -> return null
        }

        // Append this char's 6 bits to the word.
        word = word shl 6 or bits
        inCount++

        // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
        if (inCount % 4 == 0) {
            out[outIndex++] = (word shr 16).toByte()
            out[outIndex++] = (word shr 8).toByte()
            out[outIndex++] = word.toByte()
        }
    }

    // A leftover of 1 char carries only 6 bits, too few for a byte, so decoding fails.
    val lastWordChars = inCount % 4
    if (lastWordChars == 1) {
        // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
        return null
    } else if (lastWordChars == 2) { // We read 2 chars followed by "==". Emit 1 byte with 8 of 12 bits.
        // "QQ==" leaves the 12 bits from "QQ". Shifting left 12 and then right 16 yields 0x41.
        word = word shl 12
        out[outIndex++] = (word shr 16).toByte()
    } else if (lastWordChars == 3) { // We read 3 chars, followed by "=". Emit 2 bytes for 16 of 18 bits.
        word = word shl 6
        out[outIndex++] = (word shr 16).toByte()
        out[outIndex++] = (word shr 8).toByte()
    }

    // If we sized our out array perfectly, return it.
    return when {
        outIndex == out.size -> out

        // If not, resize the out array.
        else -> out.copyOf(outIndex)
    }
}

public fun encodeBase64(
    data: ByteArray,
    alphabet: ByteArray = STANDARD_ALPHABET
): String {
    // Every 3 input bytes, or part of them, become 4 chars. For example, 5 bytes give 8 chars.
    val out = ByteArray((data.size + 2) / 3 * 4)

    // Encode three bytes at a time.
    var end = data.size - data.size % 3
    var index = 0
    var outIndex = 0
    while (index < end) {
        val b0 = data[index++].toInt()
        val b1 = data[index++].toInt()
        val b2 = data[index++].toInt()
        // Infix calls group left to right, so this is (b0 and 0xff) shr 2. The 0xff mask drops the
        // sign extension of negative bytes.
        out[outIndex++] = alphabet[b0 and 0xff shr 2]
        out[outIndex++] = alphabet[b0 and 0x03 shl 4 or (b1 and 0xff shr 4)]
        out[outIndex++] = alphabet[b1 and 0x0f shl 2 or (b2 and 0xff shr 6)]
        out[outIndex++] = alphabet[b2 and 0x3f]
    }
    // Handle leftover bytes.
    when (data.size - end) {
        // 1 leftover byte gives 2 chars plus "==".
        1 -> {
            val b0 = data[index++].toInt()
            out[outIndex++] = alphabet[b0 and 0xff shr 2]
            out[outIndex++] = alphabet[b0 and 0x03 shl 4]
            out[outIndex++] = '='.code.toByte()
            out[outIndex++] = '='.code.toByte()
        }
        // 2 leftover bytes give 3 chars plus "=".
        2 -> {
            val b0 = data[index++].toInt()
            val b1 = data[index].toInt()
            out[outIndex++] = alphabet[b0 and 0xff shr 2]
            out[outIndex++] = alphabet[b0 and 0x03 shl 4 or (b1 and 0xff shr 4)]
            out[outIndex++] = alphabet[b1 and 0x0f shl 2]
            out[outIndex++] = '='.code.toByte()
        }
    }
    return StringFactory.fromBytes(out)
}
