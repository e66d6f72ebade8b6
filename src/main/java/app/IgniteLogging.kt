package app

import common.AppLogger

/**
 * The error line IgniteManager writes through the app's log (common.AppLogger has only log).
 */
fun AppLogger.logError(source: Any, message: String) {
    android.util.Log.e(source.javaClass.simpleName, message)
}
