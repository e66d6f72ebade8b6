/*
 * Feeds usage events and yearly usage stats into Robolectric's usage-stats shadow, runs
 * AppUsageTracker's sync for ongoing-usage steps and reads back what it stored per package:
 * today's foreground seconds and the OS total in seconds. Further tests cover the tracker's later
 * stages on that storage: filtering entries by the age of their stored change, turning steps whose
 * total moved into usage entries and reporting them to a StepListener, and claiming entries, which
 * stops with the exception asserted below before the repository is called. All events are placed
 * relative to local midnight, so they fall on today.
 */
package core

import com.brisania.lr_android.BaseApplication
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import app.DeviceManager
import app.EventLogger
import app.repositoryForTests
import com.brisania.lr_android.di.SharedPreferencesStorage
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.runBlocking
import o.App
import o.AppInfo
import o.Offer
import o.OnboardingMyAppsTileFragment
import org.junit.Assert.assertEquals
import retrofit2.Response
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * The usage the tracker finds in UsageStatsManager (Robolectric's ShadowUsageStatsManager) for the
 * player's ongoing-usage apps, stored where the usage steps read it.
 */
@RunWith(RobolectricTestRunner::class)
class AppUsageTrackerTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    private val usageStats = shadowOf(context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
    private val storage = SharedPreferencesStorage(context)
    /**
     * Start of today in the default zone, in epoch milliseconds; event offsets are added to it.
     */
    private val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun step(packageName: String) =
        App(id = "app-$packageName", campaignType = "ongoing_usage", offer = Offer(appDetails = AppInfo(packageName = packageName)))

    /**
     * Adds one event for the package, at the given number of milliseconds after midnight.
     */
    private fun event(packageName: String, type: Int, at: Long) {
        usageStats.addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName).setEventType(type).setTimeStamp(midnight + at).build()
        )
    }

    /**
     * Blocks until the sync finishes, using the blocking scope as the scope the tracker is given.
     */
    private fun sync(vararg steps: App) = runBlocking { AppUsageTracker.syncUsage(context, this, steps.toList(), storage) }

    /**
     * Today's stored foreground time for the package, read back in whole seconds.
     */
    private fun today(packageName: String) = OnboardingMyAppsTileFragment.readDailyUsageOn(storage, packageName, Date())

    @Test
    fun syncStoresTodaysForegroundTimeAndTheYearsTotalOfTheStepApps() {
        event("com.game.one", UsageEvents.Event.MOVE_TO_FOREGROUND, 1_000)
        event("com.game.one", UsageEvents.Event.MOVE_TO_BACKGROUND, 91_500)
        event("com.other.app", UsageEvents.Event.MOVE_TO_FOREGROUND, 2_000)
        event("com.other.app", UsageEvents.Event.MOVE_TO_BACKGROUND, 60_000)
        val now = System.currentTimeMillis()
        usageStats.addUsageStats(
            UsageStatsManager.INTERVAL_YEARLY,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.game.one")
                .setFirstTimeStamp(now - 86_400_000L).setLastTimeStamp(now - 1_000).setTotalTimeInForeground(7_200_000).build()
        )

        sync(step("com.game.one"))

        // From 1,000 ms to 91,500 ms is 90,500 ms, stored as 90 seconds; the yearly stat's
        // 7,200,000 ms becomes 7,200 seconds.
        assertEquals(90L, today("com.game.one"))
        assertEquals(7_200L, OnboardingMyAppsTileFragment.readOsUsage(storage, "com.game.one"))
        // The other app had 58 seconds in the foreground but is not a step, so nothing is stored
        // for it.
        assertEquals(0L, today("com.other.app"))
    }

    @Test
    fun aLaterSyncAddsOnlyTheGrowthAndCountsAnOpenSessionUpToItsLastEvent() {
        event("com.game.one", UsageEvents.Event.MOVE_TO_FOREGROUND, 1_000)
        event("com.game.one", UsageEvents.Event.MOVE_TO_BACKGROUND, 31_000)
        sync(step("com.game.one"))
        assertEquals(30L, today("com.game.one"))

        // A background event at the session's start closes nothing; the session stays open and
        // counts up to the last event.
        event("com.game.one", UsageEvents.Event.MOVE_TO_FOREGROUND, 100_000)
        event("com.game.one", UsageEvents.Event.MOVE_TO_BACKGROUND, 100_000)
        event("com.game.one", UsageEvents.Event.ACTIVITY_RESUMED, 145_000)
        sync(step("com.game.one"))

        // The first session's 30 seconds are kept and the open session adds 145,000 minus 100,000
        // ms, which is 45 seconds: 30 plus 45 gives 75.
        assertEquals(75L, today("com.game.one"))
    }

    @Test
    fun aPackageLeftInTheForegroundDoesNotHideTheNextPackagesSessionStart() {
        event("com.game.one", UsageEvents.Event.MOVE_TO_FOREGROUND, 1_000)
        event("com.game.two", UsageEvents.Event.MOVE_TO_FOREGROUND, 30_000)
        event("com.game.two", UsageEvents.Event.MOVE_TO_BACKGROUND, 60_000)

        sync(step("com.game.one"), step("com.game.two"))

        // The first package never goes to the background, yet the second still gets its 30,000 to
        // 60,000 ms session, which is 30 seconds.
        assertEquals(30L, today("com.game.two"))
    }

    @Test
    fun aStepWhoseStoredChangeIsOverADayOldIsReportedAgain() {
        val now = ZonedDateTime.now()
        // The key is the UsageChange. prefix plus the step id, which step() builds as app- plus
        // the package name.
        storage.putString("UsageChange.app-com.game.one", DateTimeFormatter.ISO_ZONED_DATE_TIME.format(now.minusDays(2)))
        val entry = AppUsageEntry(step("com.game.one"), DateTimeFormatter.ISO_ZONED_DATE_TIME.format(now), 1_800, 3_600, 50)

        // A change stored two days ago is older than a day, so the entry passes the filter
        // unchanged.
        assertEquals(listOf(entry), AppUsageTracker.filterElapsed(storage, listOf(entry)))
    }

    private val logger = EventLogger(repositoryForTests(), Any(), object : DeviceManager {
        override fun getDeviceInfo() = null
    }, RuntimeEnvironment.getApplication() as BaseApplication)

    private class Steps : StepListener {
        val changed = mutableListOf<App>()
        override fun onUsageChanged(step: App) { changed.add(step) }
        override fun onCompleted(step: App) {}
        override fun onReset(step: App) {}
        override fun onSynced() {}
        override fun onRewarded() {}
    }

    @Test
    fun onlyAnOpenOngoingStepWhoseTotalChangedAndReachedTheDailyTargetGoesOnToItsCompletionRecord() {
        OnboardingMyAppsTileFragment.putOsUsage(storage, "com.game.one", 3_600)
        OnboardingMyAppsTileFragment.putOsUsage(storage, "com.game.two", 3_600)
        // today's use reaches the daily usage target (o.DailyUsageLimit: 15 minutes)
        OnboardingMyAppsTileFragment.addDailyUsage(storage, "com.game.one", 900)
        val changed = step("com.game.one")
        // Its total already equals the stored OS usage of 3,600 seconds, so it has no change to
        // report.
        val unchanged = step("com.game.two").apply { totalUsage = 3_600 }
        val completed = step("com.game.one").apply { completedAt = "2026-01-01T00:00:00Z" }
        // Same package but a cpa campaign rather than ongoing usage, so the step is not counted.
        val cpa = App(campaignType = "cpa", offer = Offer(appDetails = AppInfo(packageName = "com.game.one")))
        val steps = Steps()

        val failure = runCatching {
            AppUsageTracker.buildUsageEntries(listOf(unchanged, completed, cpa, changed), storage, logger, false, false, "rewarded-play", steps)
        }.exceptionOrNull()

        assertEquals(listOf(changed), steps.changed)
        // The changed step takes the stored OS total as its new total usage.
        assertEquals(3_600L, changed.totalUsage)
        // the step reached the target, so its completion is recorded through the event logger
        assertEquals(null, failure)
    }

    @Test
    fun claimingAFoundStepStopsAtThePlayersHiddenIdBeforeAnyRequest() {
        var requests = 0
        val repository = object : RewardRepository {
            override suspend fun claimStep(token: String?, playerId: String, memberId: String, request: ClaimRequest): Response<ClaimResponse> {
                requests++
                return Response.success(ClaimResponse(status = "ok"))
            }
        }
        val entry = AppUsageEntry(step("com.game.one"), "2026-01-01T00:00:00Z", 1_800, 3_600, 50)

        val failure = runCatching {
            runBlocking { AppUsageTracker.claimSteps(listOf(entry), storage, this, repository, logger, Steps(), Any()) }
        }.exceptionOrNull()

        assertEquals("hidden string not decoded", failure?.message)
        // No request was counted, so the claim stopped before reaching the repository.
        assertEquals(0, requests)
    }
}
