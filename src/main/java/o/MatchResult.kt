@file:JvmName("MatchResult")

package o

val hexDigits = StringBytes.toBytes("0123456789abcdef")

/** Returns true if bytes at `segment[position...]` equal `bytes[bytesOffset until bytesLimit]`.  */
fun matchesAt(
    segment: BufferSegment, position: Int, bytes: ByteArray, bytesOffset: Int,
    bytesLimit: Int
): Boolean {
    var segment = segment
    var position = position
    var segmentData = segment.data
    var segmentLimit = segment.limit

    var i = bytesOffset
    while (i < bytesLimit) {
        if (position == segmentLimit) {
            segment = segment.next!!
            segmentData = segment.data
            position = segment.pos
            segmentLimit = segment.limit
        }

        if (segmentData[position] != bytes[i]) {
            return false
        }
        position++
        i++
    }

    return true
}

fun readLine(source: SegmentBuffer, newline: Long): String {
    val data = when {
        newline > 0 && source.getByte(newline - 1) == '\r'.toByte() -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = source.readUtf8(newline - 1)
            source.skip(2)
            result
        }
        else -> {
            // Read everything until '\n', then skip the '\n'.
            val result = source.readUtf8(newline)
            source.skip(1) // Skip the '\n'.
            result
        }
    }
    return data
}

/**
 * Returns the index of the matched option, -1 if none matches,
 * or -2 if the source ran out before a match was decided and [throwOnMiss] is set.
 */
fun select(source: SegmentBuffer, options: SelectOptions, throwOnMiss: Boolean = false): Int {
    val head = source.head ?: return if (throwOnMiss) -2 else -1

    var segment: BufferSegment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit

    val trie = options.trie()
    var stringIndex = -1
    var trieIndex = 0

    var nextStep: Int

    navigateTrie@ while (true) {
        val switchOptions = trie[trieIndex++]

        nextStep = trie[trieIndex++]
        if (nextStep != -1) {
            stringIndex = nextStep
        }

        if (segment == null) break@navigateTrie

        if (switchOptions < 0) {
            // Row in the trie is a string, we have to match the string
            val trieLimit = trieIndex - switchOptions
            while (true) {
                val byte = data[pos++].toInt() and 0xff
                if (byte != trie[trieIndex++]) return stringIndex // Fail 'cause not matching
                val scanOrSelect = trieIndex == trieLimit

                if (pos == limit) {
                    // Advance to the next segment
                    segment = segment!!.next!!
                    pos = segment.pos
                    data = segment.data
                    limit = segment.limit

                    if (segment === head) {
                        if (!scanOrSelect) break@navigateTrie // Fail 'cause we didn't match everything

                        segment = null
                    }
                }

                if (scanOrSelect) {
                    nextStep = trie[trieIndex]
                    break
                }
            }
        } else {
            // Row in the trie is a choice between single bytes
            val c = data[pos++].toInt() and 0xff
            val trieLimit = trieIndex + switchOptions
            while (true) {
                if (trieIndex == trieLimit) return stringIndex // Fail 'cause no match in Trie

                if (c == trie[trieIndex]) {
                    nextStep = trie[trieIndex + switchOptions]

                    if (pos == limit) {
                        // Advance to the next segment
                        segment = segment!!.next!!
                        pos = segment.pos
                        data = segment.data
                        limit = segment.limit
                        if (segment === head) segment = null
                    }

                    break
                }

                trieIndex++
            }
        }

        if (nextStep >= 0) return nextStep
        trieIndex = -nextStep
    }

    return if (throwOnMiss) -2 else stringIndex
}

fun peek(source: SegmentBuffer, result: SegmentBuffer.Cursor): SegmentBuffer.Cursor {
    with (Cursors.obtain(result)) {
        check(this.source == null) { "already attached to a buffer" }

        this.source = source
        shared = true

        return this
    }

}
