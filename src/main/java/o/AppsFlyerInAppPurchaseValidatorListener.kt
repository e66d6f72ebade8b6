package o

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Date formatting for the view models.
 */
object AppsFlyerInAppPurchaseValidatorListener {
    /**
     * Formats [date] with [pattern].
     */
    @JvmStatic
    fun RemoteActionCompatParcelizer(date: LocalDateTime, pattern: String): String =
        date.format(DateTimeFormatter.ofPattern(pattern))
}
