package o

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * The usage view model (built as the component's usage case builds it) over the usage that
 * UsageStatsManager (Robolectric's ShadowUsageStatsManager) reports for the player's apps.
 */
@RunWith(RobolectricTestRunner::class)
class AppUsageTrackerTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    private val storage = SharedPreferencesStorage(context)
    private val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault())

    @Test
    fun theAppSyncFindsTodaysUsageOverTheDailyTargetAndReportsItUpToTheHiddenStringPlayerRead() {
        val usageStats = shadowOf(context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        listOf(UsageEvents.Event.MOVE_TO_FOREGROUND to 1_000L, UsageEvents.Event.MOVE_TO_BACKGROUND to 1_001_000L).forEach { (type, at) ->
            usageStats.addEvent(
                ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.game.one").setEventType(type)
                    .setTimeStamp(midnight.toInstant().toEpochMilli() + at).build()
            )
        }
        val app = App(id = "11", campaignType = "ongoing_usage", offer = Offer(appDetails = AppInfo(packageName = "com.game.one")))
        val tracker = AppUsageTracker(repositoryForTests(), Any(), storage)

        // the found usage (1000 s) reaches the daily target (o.DailyUsageLimit, 15 minutes), so the app
        // is reported as used: the report reads the player's token through the hidden-string
        // resolveClass, where the sync's coroutine ends, before its callback
        var stop: Throwable? = null
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> stop = e }
        var result: Map<String, Long>? = null
        tracker.syncInstalledApps(context, arrayListOf(app), midnight.toString(), object : core.AppUsageTracker.UsageCallback {
            override fun onResult(usageData: HashMap<String, Long>) { result = usageData }
        })
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals("hidden string not decoded", stop?.message)
        assertNull(result)
        // the day's usage the bonuses read is what the usage store holds for the app's package
        OnboardingMyAppsTileFragment.addDailyUsage(storage, "com.game.one", 90)
        assertEquals(90L, tracker.getUsageTime(app))
    }
}
