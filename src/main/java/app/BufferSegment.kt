/*
 * Holds a readable byte range from pos to limit within an 8192-byte array, as one node of a
 * circular doubly linked list. A lone segment points at itself in that list. Several segments can
 * read one array: owner decides which segment may write to it, and shared stops bytes from being
 * shifted in place. split, compact and writeTo move bytes between neighbouring segments and relink
 * them through push and pop.
 */
package app

class BufferSegment(
    val data: ByteArray,
    var pos: Int,
    var limit: Int,
    var shared: Boolean,
    var owner: Boolean
) {

    var previous: BufferSegment? = null
    var next: BufferSegment? = null

    constructor() : this(ByteArray(8192), 0, 0, false, true)

    fun share(): BufferSegment {
        shared = true
        return BufferSegment(data, pos, limit, true, false)
    }

    fun unsharedCopy(): BufferSegment {
        return BufferSegment(data.copyOf(), pos, limit, false, true)
    }

    fun pop(): BufferSegment? {
        // Returns null when this was the only segment, since next then points back to itself.
        val result = if (next !== this) next else null
        previous!!.next = next
        next!!.previous = previous
        next = null
        previous = null
        return result
    }

    fun push(segment: BufferSegment): BufferSegment {
        segment.previous = this
        segment.next = next
        next!!.previous = segment
        next = segment
        return segment
    }

    fun split(byteCount: Int): BufferSegment {
        if (byteCount <= 0 || byteCount > limit - pos) throw IllegalArgumentException(
            "byteCount out of range".toString()
        )
        // Prefixes of 1024 bytes or more share the array, and smaller ones are copied into a
        // segment from SegmentCache. Splitting 1000 of 3000 bytes copies them and leaves pos at
        // 1000.
        val prefix = if (byteCount >= 1024) {
            share()
        } else {
            SegmentCache.take().also {
                ByteArrays.copyRangeDefault(data, it.data, 0, pos,
                    pos + byteCount, 2, null)
            }
        }
        prefix.limit = prefix.pos + byteCount
        pos += byteCount
        previous!!.push(prefix)
        return prefix
    }

    fun compact() {
        val prev = previous
        check(prev !== this) { "cannot compact".toString() }
        if (!prev!!.owner) return

        val byteCount = limit - pos
        // A shared predecessor cannot shift its bytes to the front, so the space before its pos is
        // not counted. An unshared one with pos 100 and limit 8000 has 292 bytes free.
        val availableByteCount = 8192 - previous!!.limit + if (
            previous!!.shared
        ) {
            0
        } else {
            previous!!.pos
        }

        if (byteCount > availableByteCount) return

        writeTo(previous!!, byteCount)
        pop()
        SegmentCache.recycle(this)
    }

    fun writeTo(sink: BufferSegment, byteCount: Int) {
        if (!sink.owner) throw IllegalStateException("only owner can write".toString())

        // When there is no room at the end, the sink's bytes are first moved down to index 0.
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()

            ByteArrays.copyRangeDefault(sink.data, sink.data, 0, sink.pos,
                sink.limit, 2, null)

            sink.limit -= sink.pos
            sink.pos = 0
        }

        ByteArrays.copyRange(data, sink.data, sink.limit, pos,
            pos + byteCount)

        sink.limit += byteCount
        pos += byteCount
    }

    companion object
}
