/*
 * Routes ResultCallback reports into numbered log levels, wrapping each one in a CallbackTask run
 * through SafeRunner; warnings and errors share level 3, debug uses 2 and plain reports use 1.
 */
package app.callback

import app.install.SafeRunner
import ignite.aidl.IgniteServiceAPI

class CommandLogger(api: IgniteServiceAPI?) : ResultCallback(api) {
    fun log(i: Int, message: String) {
        SafeRunner.runSafely(Unit, null, CallbackTask(this, i, message))
    }

    override fun report(message: String) {
        log(1, message)
    }

    override fun reportError(throwable: Throwable) {
        log(3, throwable.stackTraceToString())
    }

    override fun reportWarning(message: String) {
        log(3, message)
    }

    override fun reportDebug(message: String) {
        log(2, message)
    }
}
