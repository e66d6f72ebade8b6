/*
 * Turns a BufferedReader into a lazy sequence of lines: hasNext reads one line ahead and next
 * hands it out.
 */
package o

import java.io.BufferedReader
import java.util.NoSuchElementException

internal class PlacementStorage(private val reader: BufferedReader) : Sequence<String> {

    override fun iterator(): Iterator<String> = object: Iterator<String> {
        private var nextLine: String? = null
        private var done = false

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = nextLine
            nextLine = null
            return answer!!
        }

        override fun hasNext(): Boolean {
            // The done flag stops further readLine calls after the first null, so hasNext stays
            // false at the end.
            if (nextLine == null && !done) {
                nextLine = reader.readLine()
                if (nextLine == null) {
                    done = true
                }
            }
            return nextLine != null
        }
    }
}
