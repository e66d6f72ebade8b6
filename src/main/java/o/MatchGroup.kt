package o

import java.io.Closeable

/**
 * Supplies a stream of bytes that is read into a [SourceBuffer].
 */
interface MatchGroup : Closeable {
    /**
     * Reads up to `byteCount` bytes from this source into `sink` and returns a count of bytes.
     */
    fun read(sink: SourceBuffer, byteCount: Long): Long

    /** Returns the timeout for this source. */
    fun timeout(): Charsets

    /**
     * Closes this source and releases the resources held by this source.
     */
    @Throws(IOException::class)
    override fun close()
}
