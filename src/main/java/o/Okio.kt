package o

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.logging.Logger

internal val LOGGER = Logger.getLogger("okio.Okio")

@JvmName("sink")
fun OutputStream.sink(): DataSink = StreamSink(this, IoTimeout())

@JvmName("source")
fun InputStream.source(): DataSource = StreamSource(this, IoTimeout())

/** Returns a sink that writes to `socket`. Prefer this over [sink] because this method honors timeouts. */
@Throws(IOException::class)
@JvmName("sink")
fun Socket.sink(): DataSink {
    val timeout = SocketTimeout(this)
    // One SocketTimeout drives both the raw stream wrapper and the returned sink, so writes at
    // either level follow the same deadline.
    return timeout.sink(StreamSink(outputStream, timeout))
}

/** Returns a source that reads from `socket`. Prefer this over [source] because this method honors timeouts. */
@Throws(IOException::class)
@JvmName("source")
fun Socket.source(): DataSource {
    val timeout = SocketTimeout(this)
    return timeout.source(StreamSource(getInputStream(), timeout))
}

/**
 * With append false, FileOutputStream truncates an existing file.
 */
@JvmName("sink")
@JvmOverloads
fun File.sink(append: Boolean = false): DataSink = FileOutputStream(this, append).sink()

@JvmName("appendingSink")
fun File.appendingSink(): DataSink = FileOutputStream(this, true).sink()

/**
 * Unlike the other factories, this one uses IoTimeout.NONE, so reads never time out.
 */
@JvmName("source")
fun File.source(): DataSource = StreamSource(FileInputStream(this), IoTimeout.NONE)

internal val AssertionError.isAndroidGetsocknameError: Boolean
    get() = cause != null && message != null && message!!.contains("getsockname failed")
