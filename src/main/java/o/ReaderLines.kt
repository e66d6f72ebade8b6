/*
 * Reads a Reader line by line, into a list or as whole text. Lines come from PlacementStorage
 * under constrainOnce, so each line sequence can be iterated only once.
 */
package o

import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.util.ArrayList

public fun Reader.forEachLine(action: (line: String) -> Unit) {
    // Readers that are not buffered get wrapped, and use closes the reader after the last line or
    // on an exception.
    val reader = if (this is BufferedReader) this else BufferedReader(this, DEFAULT_BUFFER_SIZE)
    reader.use { it.asLineSequence().forEach(action) }
}

public fun Reader.readLines(): List<String> {
    val result = ArrayList<String>()
    forEachLine { result.add(it) }
    return result
}

/**
 * Useful function for reading this as lines.
 */
public fun BufferedReader.asLineSequence(): Sequence<String> = PlacementStorage(this).constrainOnce()

public fun Reader.readText(): String {
    val buffer = StringWriter()
    copyTo(buffer)
    return buffer.toString()
}

public fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var chars = read(buffer)
    // read returns -1 at the end of input, which stops the loop.
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}
