/*
 * Declares a buffered byte reader that is also a ByteSource and a ReadableByteChannel. It exposes
 * its ByteBuf, bounds checks, skipping, primitive and text reads, peeking views and transfers to
 * ByteOutput sinks. Implementations supply all behaviour and state.
 */
package o

import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface ByteInput : ByteSource, ReadableByteChannel {

    fun buffer(): ByteBuf

    fun ensureBytes(byteCount: Long)

    fun isExhausted(): Boolean

    fun skipBytes(byteCount: Long)

    fun hasAtLeast(byteCount: Long): Boolean

    fun readByte(): Byte

    fun peek(): ByteBuf

    fun inputStream(): InputStream

    fun readLong(): Long

    fun readInt(): Int

    fun sink(): ByteOutput

    fun readHexLong(): Long

    fun peekInput(): ByteInput

    fun select(options: ByteOptions): Int

    fun sinkFor(byteCount: Long): ByteOutput

    @Throws(EOFException::class)
    fun writeTo(buffer: ByteBuf, byteCount: Long)

    @Throws(EOFException::class)
    fun readFully(bytes: ByteArray)

    fun readRemaining(): ByteArray

    @Throws(EOFException::class)
    fun readLongLe(): Long

    fun readUtf8(): String

    @Throws(EOFException::class)
    fun readUtf8Line(): String

    @Throws(EOFException::class)
    fun readShort(): Short

    fun drainFrom(source: ByteSupplier): Long

    fun drainTo(sink: ByteOutput): Long

    @Throws(EOFException::class)
    fun readString(byteCount: Long): String

    fun readString(charset: Charset): String

    fun pipeAll(sink: ByteOutput): Long

    fun pipeTo(byteCount: Long, sink: ByteOutput): Boolean

    fun readBytes(byteCount: Long): ByteArray
}
