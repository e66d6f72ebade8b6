package core

import com.brisania.lr_android.di.LocalStorage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The daily usage found rule that MainActivity's data callback applies to each loaded item: the
 * preference key an app's usage is stored under (one a day) and whether it is still to be reported
 * (the callback stores 1 under the key of a reported item).
 */
object DailyUsageTracker {
    fun keyFor(id: String): String =
        "app/dailyUsageFound/$id/${SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())}"

    fun shouldReport(preferences: LocalStorage, key: String): Boolean = preferences.getInt(key, 0) != 1
}
