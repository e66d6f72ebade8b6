package o

import com.brisania.lr_android.utils.ErrorLogger

/** The survey commands' log: a caught exception with its message, written to the app's log. */
internal object TRLogger {
    fun logError(source: Any, exception: Throwable, message: String) = ErrorLogger.write(source, exception, message)
}
