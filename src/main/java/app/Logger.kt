package app

import common.AppLogger

/**
 * NavigationHelper's log: each line goes to the app's debug log, tagged by the service logging it.
 */
object Logger {
    fun log(service: Any, log: String) {
        AppLogger.log(service, log)
    }
}
