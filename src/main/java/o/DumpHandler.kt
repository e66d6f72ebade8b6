/*
 * Single-method dump-command callback returning a Boolean; getInstance returns the stored
 * instance, possibly null.
 */
package o

import java.io.PrintWriter

fun interface DumpHandler {
    fun run(
        command: String,
        writer: PrintWriter,
        settings: Array<String>
    ): Boolean

    companion object {
        private var instance: DumpHandler? = null
        fun getInstance(): DumpHandler? {
            return instance
        }
    }
}
