/*
 * Tracks per-app usage in a key-value store, under keys built from the package name and, for daily
 * counters, the current date as yyyyMMdd. startSession stores a start time, and endSession removes
 * it and adds the elapsed seconds to today's total. checkDailyLimit compares that total with
 * DailyUsageLimit. Daily keys change at local midnight, so removeYesterdayUsage clears the old
 * day's keys. OS usage values are overwritten, not summed.
 */
package o

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import com.brisania.lr_android.di.LocalStorage as SurveyCompletionFragment
import com.brisania.lr_android.di.LocalStorage as SurveyWebViewFragment
import o.AppUsageEntry as AppSession
import o.UsageSession as OfferDetails

object OnboardingMyAppsTileFragment {
    private fun sessionKey(packageName: String) = "app/appSession/$packageName"

    fun startSession(tool: SurveyWebViewFragment, packageName: String) {
        // Overwrites any session already stored for this package, so only the latest start time
        // counts.
        val session = AppSession(packageName, System.currentTimeMillis())
        tool.putObject(sessionKey(packageName), session)
    }

    private fun stepCountKey(packageName: String, date: String) = "app/stepCount/$packageName/$date"

    private fun dailyUsageKey(packageName: String, date: String) = "app/dailyUsage/$packageName/$date"

    private fun osUsageKey(packageName: String, date: String) = "app/osUsage/$packageName/$date"

    private fun osUsageKey(packageName: String) = "app/osUsage/$packageName"

    fun usageCompleteKey(appId: String) =
        "app/usage/complete/$appId${SimpleDateFormat("yyyyMMDD", Locale.getDefault()).format(Date())}"

    fun resetUsageComplete(tool: SurveyWebViewFragment, appId: String) {
        tool.putInt(usageCompleteKey(appId), 0)
    }


    fun isUsageComplete(tool: SurveyWebViewFragment, appId: String) =
        tool.getInt(usageCompleteKey(appId), 0) == 0


    fun incrementStepCount(tool: SurveyWebViewFragment, appId: String) {
        val key = stepCountKey(appId, formatDate(Date()))
        // A missing counter reads as 0, so the first call on a day stores 1.
        tool.putInt(key, tool.getInt(key, 0) + 1)
    }

    fun putOsUsage(tool: SurveyWebViewFragment, packageName: String, seconds: Long) {
        tool.putLong(osUsageKey(packageName), seconds)
    }

    fun readOsUsage(tool: SurveyWebViewFragment, packageName: String) =
        tool.getLong(osUsageKey(packageName), 0L)

    fun putTodayOsUsage(tool: SurveyWebViewFragment, packageName: String, seconds: Long) {
        tool.putLong(osUsageKey(packageName, formatDate(Date())), seconds)
    }

    fun readTodayOsUsage(tool: SurveyWebViewFragment, packageName: String) =
        tool.getLong(osUsageKey(packageName, formatDate(Date())), 0L)

    fun addDailyUsage(tool: SurveyWebViewFragment, packageName: String, seconds: Long) {
        accumulateUsage(tool, dailyUsageKey(packageName, formatDate(Date())), seconds)
    }

    private fun accumulateUsage(
        tool: SurveyWebViewFragment,
        key: String,
        seconds: Long
    ): Long {
        // Example: a stored 120 plus 30 seconds writes and returns 150; an absent key starts from
        // 0.
        val usage = tool.getLong(key, 0L) + seconds
        tool.putLong(key, usage)
        return usage
    }

    fun readDailyUsageOn(tool: SurveyWebViewFragment, packageName: String, date: Date) =
        tool.getLong(dailyUsageKey(packageName, formatDate(date)), 0L)

    fun endSession(tool: SurveyWebViewFragment, offerDetails: OfferDetails) {
        val packageName = offerDetails.installedApp?.offer?.appDetails?.packageName ?: return
        val session = getSession(tool, packageName)
        // The entry is removed before the null check, so it is cleared even when no session was
        // read.
        removeSession(tool, packageName)
        // A missing session adds nothing; otherwise the milliseconds are divided by 1000 with
        // truncation, so 90500 ms adds 90.
        session ?: return
        // Elapsed session time in seconds
        addDailyUsage(tool, packageName, (Date().time - session.startTime) / 1000)
    }

    private fun getSession(tool: SurveyWebViewFragment, packageName: String) =
        tool.getObject(sessionKey(packageName), AppSession::class.java) as AppSession?


    private fun removeSession(tool: SurveyWebViewFragment, packageName: String) {
        tool.remove(sessionKey(packageName))
    }


    fun checkDailyLimit(
        packageName: String?,
        tool: SurveyWebViewFragment,
        isTraining: Boolean,
        isForMarket: Boolean,
        marketId: String
    ): Boolean {
        // A null package name is reported as not over the limit.
        packageName ?: return false
        val limit = DailyUsageLimit.limitSeconds(isTraining, isForMarket, marketId)
        // Because of >=, reaching the limit exactly already counts as exceeded.
        return readDailyUsageOn(tool, packageName, Date()) >= limit
    }

    fun removeYesterdayUsage(keeper: SurveyCompletionFragment, report: AppsReport?) {
        report ?: return
        val calendar = GregorianCalendar()
        // Calendar arithmetic crosses month and year boundaries, so on the first of a month this
        // yields the previous month's last day.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val yesterday = formatDate(calendar.time)
        // Keys for installed and uninstalled apps are collected into one list and removed in a
        // single removeAll; apps without a package name are skipped.
        report.installedApps.mapNotNull { it.offer?.appDetails?.packageName }
            .map { dailyUsageKey(it, yesterday) }
            .plus(
                report.uninstalledApps.mapNotNull { it.offer?.appDetails?.packageName }
                    .map { dailyUsageKey(it, yesterday) }
            ).run {
                keeper.removeAll(this)
            }
    }

    fun resetTodayUsage(keeper: SurveyWebViewFragment, report: AppsReport?) {
        // Only installed apps are zeroed; a null report or app list does nothing.
        report?.installedApps?.mapNotNull { it.offer?.appDetails?.packageName }
            ?.forEach { keeper.putLong(dailyUsageKey(it, formatDate(Date())), 0) }
    }

    /**
     * A new formatter is built on each call, using the default locale and time zone.
     */
    private fun formatDate(date: Date) =
        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)
}
