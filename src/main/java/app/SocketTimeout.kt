/*
 * A watchdog timeout bound to one socket. When it fires, the socket is closed, so blocked reads
 * and writes on it fail. Timeouts are reported as SocketTimeoutException carrying any cause. Close
 * failures are logged as warnings rather than thrown, and an AssertionError is logged only when
 * ErrorChecks.isLoggable accepts it; otherwise it is rethrown.
 */
package app

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/**
 * Close the socket when it times out.
 */
internal class SocketTimeout(
    private val socket: Socket
) : WatchdogTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            // The cause is attached only when one is given.
            ioe.initCause(cause)
        }
        return ioe
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            LoggerHolder.logger().log(
                Level.WARNING,
                "Failed to close timed out socket $socket", e
            )
        } catch (e: AssertionError) {
            if (ErrorChecks.isLoggable(e)) {
                LoggerHolder.logger().log(
                    Level.WARNING,
                    "Failed to close timed out socket $socket", e
                )
            } else {
                throw e
            }
        }
    }
}
