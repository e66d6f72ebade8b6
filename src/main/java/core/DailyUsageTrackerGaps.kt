package core

import com.brisania.lr_android.di.LocalStorage

/**
 * The daily usage found rule that MainActivity's data callback applies to each loaded item: the
 * preference key an app's usage is stored under and whether it is still to be reported. No file
 * holds either rule (the callback only shows that 1 is stored under the key of a reported item).
 */
object DailyUsageTracker {
    fun keyFor(@Suppress("UNUSED_PARAMETER") id: String): String =
        throw IllegalStateException("the daily usage preference key is held by no file")

    fun shouldReport(@Suppress("UNUSED_PARAMETER") preferences: LocalStorage, @Suppress("UNUSED_PARAMETER") key: String): Boolean =
        throw IllegalStateException("the daily usage report rule is held by no file")
}
