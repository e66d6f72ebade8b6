/*
 * Forwards user ids and exceptions to the crash reporter that CrashReporterProvider returns for
 * AbtRegistrar, and looks the reporter up again on each call. recordException logs the error
 * first, then attaches any custom keys, then records the exception, so the keys are set before the
 * report. An Exception raised while setting keys is logged and caught, so it does not stop the
 * exception from being recorded.
 */
package app

import o.AbtRegistrar

object CrashReportingHelper {
    fun setUserId(userId: String) {
        CrashReporterProvider.getCrashReporter(AbtRegistrar).setUserId(userId)
    }

    fun <T : Any> recordException(
        source: T,
        exception: Throwable,
        message: String? = null,
        customKeys: Map<String, Any>? = null
    ) {
        // The message falls back from the caller's text to the exception's message and then to a
        // fixed string, so something is logged even when both are null.
        AppLogger.logError(source, message ?: exception.message ?: "An exception occurred")
        if (customKeys != null) {
            applyCustomKeys(customKeys)
        }
        CrashReporterProvider.getCrashReporter(AbtRegistrar).recordException(exception)
    }

    private fun applyCustomKeys(customKeys: Map<String, Any>) {
        val crashKeysBuilder = CrashKeys.CrashKeysBuilder()
        try {
            for ((key, value) in customKeys) {
                // Only these six types map to typed puts. Any other value, such as a List, is
                // logged and skipped, and the remaining keys are still built and sent.
                when (value) {
                    is String -> crashKeysBuilder.putString(key, value)
                    is Int -> crashKeysBuilder.putInt(key, value)
                    is Long -> crashKeysBuilder.putLong(key, value)
                    is Float -> crashKeysBuilder.putFloat(key, value)
                    is Double -> crashKeysBuilder.putDouble(key, value)
                    is Boolean -> crashKeysBuilder.putBoolean(key, value)
                    else -> AppLogger.logError(this, "Incorrect type for custom key: $key")
                }
            }
            CrashReporterProvider.getCrashReporter(AbtRegistrar).setCustomKeys(crashKeysBuilder.build())
        } catch (e: Exception) {
            AppLogger.logError(this, "Failed to set custom keys: ${e.message}")
        }
    }
}
