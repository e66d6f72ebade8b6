/*
 * Discards everything written but counts it, both in a running total and per stream in
 * StreamProgress entries. setCurrentStream picks which stream receives counts; each write call
 * passes only its length to addBytes, and bytes written while no stream is set are not counted
 * anywhere.
 */
package core

import android.os.Handler
import java.io.OutputStream

/**
 * Counts the bytes written to it, per current stream, without keeping them.
 */
class ByteCountingOutputStream(private val handler: Handler?) : OutputStream(), StreamTarget {
    private var currentStream: TrackedStream? = null
    private var currentStats: StreamProgress? = null

    private var bytes: Int = 0
    private val statsMap: MutableMap<TrackedStream, StreamProgress> = HashMap()

    val totalBytes: Int
        get() {
            return bytes
        }

    val statsByStream: Map<TrackedStream, StreamProgress>
        get() {
            return statsMap
        }

    override fun setCurrentStream(stream: TrackedStream?) {
        currentStream = stream
        // Reuses the stored entry, so switching back to a stream keeps adding to its earlier
        // count.
        currentStats = stream?.let { statsMap[it] }
    }

    fun addBytes(l: Long) {
        if (currentStream == null) {
            return
        }

        if (currentStats == null) {
            currentStats = StreamProgress(handler, currentStream!!)
            statsMap[currentStream!!] = currentStats!!
        }
        currentStats?.add(l)
        bytes += l.toInt()
    }

    override fun write(buffer: ByteArray) {
        addBytes(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        addBytes(length.toLong())
    }

    override fun write(b: Int) {
        addBytes(1)
    }
}
