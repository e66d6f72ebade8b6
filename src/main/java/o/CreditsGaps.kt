package o

import account.FeatureFlag
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The credits rule's module check (o/CreditsUtils.resolveState): whether the stream's feature flags
 * give a feed version at least [version], which is FeedNameResolver.hasVersionAtLeast.
 */
fun FeedNameResolver.containsVersion(modules: ArrayList<FeatureFlag>, version: String): Boolean =
    hasVersionAtLeast(modules, version)

/** The countries that count as a region for the credits rule: a region is its own country ("US"). */
object CountryCodes {
    fun forRegion(region: String): List<String> = listOf(region)
}

/**
 * CreditsUtils.splitCode's masks: the TLC countdown (SessionTimer.parts, shown as
 * "%1$s:%2$s:%3$s") splits its milliseconds at the java.util.Calendar fields 5 (days), 10 (hours)
 * and 12 (minutes); a part is the whole units of that field, the remainder what is left after them.
 */
object NumberDigits {
    fun extract(code: Long, digits: Int): Long = code / unitMillis(digits)

    fun remove(code: Long, digits: Int, part: Long): Long = code - part * unitMillis(digits)

    private fun unitMillis(field: Int): Long = when (field) {
        Calendar.DATE -> TimeUnit.DAYS.toMillis(1)
        Calendar.HOUR -> TimeUnit.HOURS.toMillis(1)
        Calendar.MINUTE -> TimeUnit.MINUTES.toMillis(1)
        else -> 1L
    }
}

/** CreditsUtils.splitCode's encoding of one part: two digits, as a countdown shows them ("05"). */
object DigitEncoder {
    fun encode(part: Long): String = String.format(Locale.ROOT, "%02d", part)
}

/** The answer's data (CreditsViewModel's payload()). */
fun <T> ApiResult<T>.payload(): T? = data

/** The answer's message (CreditsViewModel's message()). */
fun <T> ApiResult<T>.message(): String? = message

/** What a rejected credits fetch does once its message is shown: the app's logger records the rejection. */
object RejectionHandler {
    fun handle(context: android.content.Context) =
        com.brisania.lr_android.utils.ErrorLogger.logMessage(this, "credits fetch rejected")
}
