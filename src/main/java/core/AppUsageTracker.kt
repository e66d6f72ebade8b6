/*
 * Turns the foreground time of selected apps, read from Android usage statistics, into reward
 * claims for "ongoing_usage" steps. syncUsage picks the relevant steps and starts two independent
 * coroutines. One rebuilds today's usage from usage events since local midnight and adds any
 * growth to stored daily usage. The other stores yearly usage-stats totals. buildUsageEntries
 * compares stored totals with each step's last reported total, fires listener callbacks and
 * returns entries for steps whose daily usage reached the threshold. filterElapsed and claimSteps
 * then gate those entries by a stored change time and post them to the repository, with all shared
 * state held in the key-value storage.
 */
package core

import android.app.usage.UsageEvents
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.EventLogger as EventTracker
import com.brisania.lr_android.di.LocalStorage as KeyValueStorage
import core.ThresholdChecker as PermissionGate
import o.ActiveAnnouncementTileFragment as ReflectionCache
import o.App as AppStep
import o.DailyUsageLimit as RewardThresholds
import o.Logger
import o.Offer as ResolutionCacheEntry
import o.OnboardingMyAppsTileFragment as UsageStorage

object AppUsageTracker {

    /**
     * Returns as soon as the coroutines are launched, so storage is updated later; a null list
     * does nothing.
     */
    fun syncUsage(context: Context, coroutineScope: CoroutineScope, steps: List<AppStep>?, webViewFragment: KeyValueStorage) {
        steps ?: return
        val filtered = filterOngoing(steps)
        launchSyncTasks(context, coroutineScope, filtered, webViewFragment)
    }

    /**
     * For each entry, reads player and member ids from userManager on the caller's thread, then
     * posts the claim in a coroutine; the listener hears only about claims the server accepts.
     */
    fun claimSteps(
        usageEntries: List<AppUsageEntry>,
        storage: KeyValueStorage,
        scope: CoroutineScope,
        repository: RewardRepository,
        eventTracker: EventTracker,
        callback: StepListener,
        userManager: Any,
    ) {
        usageEntries.forEach { entry ->
            val playerId: String
            val memberId: String?
            // Both ids are read reflectively from the user manager; the getters are cached by key.
            try {
                var playerIdGetter = ReflectionCache.methods[1262302070]
                if (playerIdGetter == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    playerIdGetter = (ReflectionCache.loadClass(
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 20,
                        (15869 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                    ) as Class<*>).getMethod("access001")
                    ReflectionCache.methods[1262302070] = playerIdGetter
                }
                // Because forEach is inline, this "?: return" and the return on a null memberId
                // leave claimSteps itself, so no later entry is read or claimed.
                playerId = (playerIdGetter as Method).invoke(userManager) as String? ?: return
                var memberIdGetter = ReflectionCache.methods[-241439775]
                if (memberIdGetter == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    memberIdGetter = (ReflectionCache.loadClass(
                        if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 20,
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 15868).toChar(),
                    ) as Class<*>).getMethod("PlaybackStateCompat")
                    ReflectionCache.methods[-241439775] = memberIdGetter
                }
                memberId = (memberIdGetter as Method).invoke(userManager) as String?
            } catch (e: Throwable) {
                // Reflective invoke wraps the getter's error, so its cause is rethrown; this throw
                // happens outside the coroutine and reaches the caller of claimSteps.
                throw e.cause ?: e
            }
            if (memberId == null) {
                return
            }
            val app = entry.store
            // One coroutine per entry, with no ordering between them; playerId and memberId are
            // captured as read above.
            scope.launch {
                val details = ClaimDetails(
                    offerId = app.offerId,
                    type = "step",
                    id = app.id,
                    points = app.dailyPoints,
                    usage = entry.usage,
                )
                try {
                    val userToken: String?
                    try {
                        // The token is read per claim inside the coroutine, so a failure here is
                        // caught by the outer catch and only logged.
                        var tokenGetter = ReflectionCache.methods[-844481318]
                        if (tokenGetter == null) {
                            tokenGetter = (ReflectionCache.loadClass(
                                TextUtils.getTrimmedLength(""),
                                Color.green(0) + 21,
                                (ExpandableListView.getPackedPositionGroup(0L) + 15868).toChar(),
                            ) as Class<*>).getMethod("RatingCompat")
                            ReflectionCache.methods[-844481318] = tokenGetter
                        }
                        userToken = (tokenGetter as Method).invoke(userManager) as String?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val response = repository.claimStep(userToken, playerId, memberId, ClaimRequest(details))
                    val body = response.body()
                    // Callbacks fire only for status "ok" with a non-null pointsGranted, in the
                    // order completed, synced, rewarded.
                    if (body?.status == "ok") {
                        val pointsGranted = body?.actionReward?.pointsGranted
                        if (pointsGranted != null) {
                            val stepCount = app.stepCount
                            callback.onCompleted(app)
                            callback.onSynced()
                            callback.onRewarded()
                        }
                    }
                    // Runs whether or not the claim was accepted, as long as nothing threw before
                    // this point.
                    app.offer?.let { offer: ResolutionCacheEntry ->
                        trackStep(storage, offer, eventTracker)
                    }
                } catch (e: Exception) {
                    // Exceptions are logged and not rethrown, so a failed claim leaves no other
                    // trace and is not retried here.
                    Logger.logException(this, e)
                }
            }
        }
    }

    /**
     * The accepted branch logs an "engage_step" event with the offer's properties; the gate key is
     * per offer, "<offerId>-step".
     */
    private fun trackStep(webViewFragment: KeyValueStorage, offer: ResolutionCacheEntry, authToken: EventTracker) {
        PermissionGate(webViewFragment).checkDaily("${offer.id}-step", object : PermissionGate.Listener {
            override fun onAccepted() {
                val params = authToken.toPropertyMap(offer)
                authToken.log("engage_step", "Usage", params)
            }

            override fun onRejected() {
                Logger.debug(this, "${offer.id} Step")
            }
        })
    }

    /**
     * Per-step storage key holding the last change time as an ISO zoned date-time string.
     */
    private fun changeKey(stepId: String) = "UsageChange.$stepId"

    fun filterElapsed(
        webViewFragment: KeyValueStorage,
        entries: List<AppUsageEntry>,
    ): List<AppUsageEntry> {
        // The filter writes to storage as a side effect, so calling it twice can give different
        // results.
        return entries.filter { entry ->
            val stepId = entry.store.id ?: return@filter false
            val lastOpened = webViewFragment.getString(changeKey(stepId))
            // An empty stored value passes and nothing is stored here, so such a step keeps
            // passing on every call.
            if (lastOpened.isEmpty()) {
                return@filter true
            }
            // A step with a stored change time passes only when more than one day has passed since
            // the stored change time. When it passes, entry.timestamp replaces the stored value.
            val cutoff = ZonedDateTime.from(
                DateTimeFormatting.parse(lastOpened, DateTimeFormatter.ISO_ZONED_DATE_TIME),
            ).plusDays(1)
            val now = ZonedDateTime.now()
            val canReport = now.isAfter(cutoff)
            if (canReport) {
                // Example: stored time T and now T+25h gives cutoff T+24h, so the entry passes and
                // its timestamp is stored; at T+23h it is dropped and storage is unchanged.
                webViewFragment.putString(changeKey(stepId), entry.timestamp)
            }
            return@filter canReport
        }
    }

    fun buildUsageEntries(
        steps: List<AppStep>,
        webViewFragment: KeyValueStorage,
        authToken: EventTracker,
        isDeveloperMode: Boolean,
        requireReportedUsage: Boolean,
        flavor: String,
        accountId: StepListener,
    ): List<AppUsageEntry> {
        // buildUsageEntry has side effects (callbacks, storage writes, events) for every step,
        // including those it returns null for.
        return steps.mapNotNull { step ->
            buildUsageEntry(step, webViewFragment, authToken, isDeveloperMode, requireReportedUsage, flavor, accountId)
        }
    }

    private fun buildUsageEntry(
        step: AppStep,
        webViewFragment: KeyValueStorage,
        authToken: EventTracker,
        isDeveloperMode: Boolean,
        requireReportedUsage: Boolean,
        flavor: String,
        accountId: StepListener,
    ): AppUsageEntry? {
        // Guards run in order: completed steps, other campaign types, and steps without an offer
        // or package name produce nothing and trigger no callbacks.
        if (step.completedAt != null) {
            return null
        }
        if (step.campaignType != "ongoing_usage") {
            return null
        }
        val offer = step.offer ?: return null
        val packageName = offer.appDetails?.packageName ?: return null
        val lastReportedTotal = step.totalUsage
        val totalUsage = UsageStorage.readOsUsage(webViewFragment, packageName)
        val currentUsage = UsageStorage.readDailyUsageOn(webViewFragment, packageName, Date())
        // An unchanged total means nothing new since the last report, so the method returns before
        // any callback or storage change.
        if (lastReportedTotal == totalUsage) {
            return null
        }
        accountId.onUsageChanged(step)
        reportUsage(packageName, webViewFragment, authToken, totalUsage, currentUsage)
        // The step is changed in place, so a second call with the same stored total returns at the
        // check above.
        step.totalUsage = totalUsage
        // The target comes from the mode flags and flavor and is compared with today's usage, not
        // the total.
        val targetUsage = RewardThresholds.limitSeconds(isDeveloperMode, requireReportedUsage, flavor)
        // Example: with a target of 900 and current usage of 1,200 an entry is returned; with 600,
        // only onSynced fires and null is returned.
        return if (currentUsage >= targetUsage) {
            AnalyticsTracker.recordCompletion(step, authToken)
            accountId.onCompleted(step)
            accountId.onReset(step)
            accountId.onSynced()
            // Stored usage for the package is reset once the step completes, before the entry is
            // built.
            UsageStorage.resetUsageComplete(webViewFragment, packageName)
            // The timestamp formatted here is what filterElapsed later stores as the step's change
            // time.
            AppUsageEntry(
                step,
                DateTimeFormatting.format(ZonedDateTime.now(), DateTimeFormatter.ISO_ZONED_DATE_TIME),
                targetUsage,
                totalUsage,
                step.dailyPoints,
            )
        } else {
            accountId.onSynced()
            null
        }
    }

    /**
     * Adds "daily" when currentUsage is at least 86,400,000 and "total" when totalUsage is at
     * least 3,600,000,000, since integer division by 1000 is applied first.
     */
    private fun reportUsage(packageName: String, webViewFragment: KeyValueStorage, authToken: EventTracker, totalUsage: Long, currentUsage: Long) {
        val flags = hashMapOf<String, Any?>()
        if (currentUsage / 1000 >= 86400) {
            flags["daily"] = currentUsage
        }
        if (totalUsage / 1000 >= 3600000) {
            flags["total"] = totalUsage
        }
        // Flags are built before the gate; on acceptance an event is logged only if at least one
        // flag was set, with packageName added then.
        PermissionGate(webViewFragment).checkDaily("usage_error_reporting", object : PermissionGate.Listener {
            override fun onAccepted() {
                if (flags.isNotEmpty()) {
                    flags["packageName"] = packageName
                    authToken.log("usage_tracking_error", "AppsUsage", flags)
                }
            }

            override fun onRejected() {
                Logger.error(this, "Unable to Report Usage Errors")
            }
        })
    }

    /**
     * Per-step storage key shared by markComplete and isComplete.
     */
    private fun appUsageKey(stepId: String) = "app/usage/stepApp/$stepId"

    fun markComplete(webViewFragment: KeyValueStorage, stepId: String) {
        webViewFragment.putBoolean(appUsageKey(stepId), true)
    }

    fun isComplete(webViewFragment: KeyValueStorage, stepId: String): Boolean {
        // Returns whatever getBoolean gives for a key that markComplete never wrote.
        return webViewFragment.getBoolean(appUsageKey(stepId))
    }

    /**
     * Keeps steps with stepCount below 3 and a non-empty confirmedAt, plus every ongoing_usage
     * step; a step meeting both tests is added twice.
     */
    private fun filterOngoing(steps: List<AppStep>): List<AppStep> {
        val result = arrayListOf<AppStep>()
        steps.forEach { store: AppStep ->
            if (store.stepCount < 3 && store.confirmedAt?.isNotEmpty() == true) {
                result.add(store)
            }
            if (store.campaignType == "ongoing_usage") {
                result.add(store)
            }
        }
        return result
    }

    /**
     * Steps without an offer, app details or package name are skipped; if none remain, no
     * coroutine is launched.
     */
    private fun launchSyncTasks(context: Context, coroutineScope: CoroutineScope, steps: List<AppStep>, webViewFragment: KeyValueStorage) {
        val packageNames = arrayListOf<String>()
        steps.forEach { step ->
            val packageName = step.offer?.appDetails?.packageName
            if (packageName != null) {
                packageNames.add(packageName)
            }
        }
        if (packageNames.isEmpty()) {
            return
        }
        // Both coroutines run in the same scope with no ordering between them and write different
        // storage values.
        launchDailySync(context, coroutineScope, webViewFragment, packageNames)
        launchYearlySync(context, coroutineScope, webViewFragment, packageNames)
    }

    private fun launchDailySync(context: Context, coroutineScope: CoroutineScope, storage: KeyValueStorage, packageNames: ArrayList<String>) {
        coroutineScope.launch {
            // The window runs from local midnight in the system zone until now, so it covers today
            // only.
            val startTime = LocalDate.now()
            val startDate = startTime.atStartOfDay(ZoneId.systemDefault())
            val startTimestamp = startDate.toInstant().toEpochMilli()
            val endTimestamp = ZonedDateTime.now().toInstant().toEpochMilli()
            val usageRecords = queryEventUsage(context, startTimestamp, endTimestamp, packageNames)
            val usageMap = hashMapOf<String, Long>()
            usageRecords.forEach { record ->
                val total = (usageMap[record.packageName] ?: 0L) + record.usage
                usageMap[record.packageName] = total
            }
            usageMap.forEach { (packageName: String, total: Long) ->
                val stored = UsageStorage.readTodayOsUsage(storage, packageName)
                // Example: a stored 600 and a new total of 900 store 900 and add 300 to daily
                // usage; a new total at or below the stored one writes nothing.
                val usageDiff = total - stored
                if (usageDiff > 0) {
                    UsageStorage.putTodayOsUsage(storage, packageName, total)
                    UsageStorage.addDailyUsage(storage, packageName, usageDiff)
                }
            }
        }
    }

    private fun launchYearlySync(context: Context, coroutineScope: CoroutineScope, storage: KeyValueStorage, packageNames: ArrayList<String>) {
        coroutineScope.launch {
            // The local wall-clock time one year back is converted as if it were UTC.
            val cutoffTimestamp = LocalDateTime.now().minusYears(1).toInstant(ZoneOffset.UTC).toEpochMilli()
            val endTimestamp = ZonedDateTime.now().toInstant().toEpochMilli()
            val usageRecords = queryStatsUsage(context, cutoffTimestamp, endTimestamp, packageNames)
            val usageMap = hashMapOf<String, Long>()
            usageRecords.forEach { record ->
                val total = (usageMap[record.packageName] ?: 0L) + record.usage
                usageMap[record.packageName] = total
            }
            // Overwrites the stored total for each package that has records; packages without any
            // records keep their old value.
            usageMap.forEach { (packageName: String, total: Long) ->
                UsageStorage.putOsUsage(storage, packageName, total)
            }
        }
    }

    /**
     * Runs on the Default dispatcher and sums event-based seconds per package since the given
     * time.
     */
    suspend fun queryUsageSince(
        context: Context,
        packageNames: ArrayList<String>,
        startTime: String,
    ): HashMap<String, Long> {
        return withContext(Dispatchers.Default) {
            // When parsing yields null, no query runs and an empty map is returned.
            val startMillis = ZonedDateTimeUtils.parseOrNull(startTime)
                ?.toInstant()
                ?.toEpochMilli()
            val usageRecords = startMillis?.let { start: Long ->
                val endTimestamp = ZonedDateTime.now().toInstant().toEpochMilli()
                queryEventUsage(context, start, endTimestamp, packageNames)
            }
            val usageMap = hashMapOf<String, Long>()
            usageRecords?.forEach { record: UsageRecord ->
                val total = (usageMap[record.packageName] ?: 0L) + record.usage
                usageMap[record.packageName] = total
            }
            return@withContext usageMap
        }
    }

    /**
     * Events are grouped per package in the order queryEvents returns them, then paired into
     * foreground sessions per package.
     */
    private fun queryEventUsage(
        context: Context,
        startTime: Long,
        endTime: Long,
        packageNames: ArrayList<String>,
    ): List<UsageRecord> {
        val usageStatsManager = context.getSystemService("usagestats") as UsageStatsManager
        val packageUsage = mutableMapOf<String, MutableList<UsageEvents.Event>>()
        val usageEvents = usageStatsManager.queryEvents(startTime, endTime)
        while (usageEvents.hasNextEvent()) {
            // A new Event object is needed each time because getNextEvent fills the object it is
            // given; reusing one would leave every list entry pointing to the same data.
            val event = UsageEvents.Event()
            usageEvents.getNextEvent(event)
            if (packageNames.contains(event.packageName)) {
                val list = packageUsage[event.packageName] ?: mutableListOf()
                list.add(event)
                packageUsage[event.packageName] = list
            }
        }
        // The last event time carries over between packages.
        var lastKnownEnd = 0L
        val usageRecords = mutableListOf<UsageRecord>()
        packageUsage.forEach { (key: String, value: MutableList<UsageEvents.Event>) ->
            var inForeground = false
            var totalUsage = 0L
            var sessionStart = 0L
            var sesionEnd = 0L
            value.forEach { event: UsageEvents.Event ->
                Logger.debug(this, "Usage Event: ${event.packageName} type: ${event.eventType} time: ${event.timeStamp}")
                // Type 1 opens a session if none is open; type 2 closes it only if it is later
                // than the start; type 23 closes it only on API levels above 33.
                when (event.eventType) {
                    1 -> {
                        if (!inForeground) {
                            inForeground = true
                            sessionStart = event.timeStamp
                        }
                    }
                    2 -> {
                        if (inForeground && event.timeStamp > sessionStart) {
                            sesionEnd = event.timeStamp
                            inForeground = false
                        }
                    }
                    23 -> {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && inForeground) {
                            sesionEnd = event.timeStamp
                            inForeground = false
                        }
                    }
                }
                // An end with no recorded start is measured from the query start.
                if (sessionStart == 0L && sesionEnd != 0L) {
                    sessionStart = startTime
                }
                // Example: type 1 at 1,000 and type 2 at 5,000 add 4,000 ms and clear both marks
                // for the next session.
                if (sessionStart != 0L && sesionEnd != 0L) {
                    totalUsage += sesionEnd - sessionStart
                    sessionStart = 0L
                    sesionEnd = 0L
                }
                lastKnownEnd = event.timeStamp
            }
            // A session still open after the last event is counted up to that event's time; for
            // instance, a start at 7,000 and a last event at 9,500 add 2,500 ms.
            if (sessionStart != 0L) {
                val duration = lastKnownEnd - sessionStart
                if (duration > 0) {
                    totalUsage += duration
                }
            }
            // Integer division already truncates, so 4,999 ms becomes 4 seconds; floor leaves the
            // value as is.
            usageRecords.add(UsageRecord(key, floor((totalUsage / 1000).toDouble()).toLong()))
        }
        return usageRecords
    }

    private fun queryStatsUsage(
        context: Context,
        startTime: Long,
        endTime: Long,
        packageNames: ArrayList<String>,
    ): List<UsageRecord> {
        val records = mutableListOf<UsageRecord>()
        val usageStatsManager = context.getSystemService("usagestats") as UsageStatsManager
        // Each returned bucket adds its own record, so one package can have several records.
        val statsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, startTime, endTime)
        statsList.forEach { stats: UsageStats ->
            if (packageNames.contains(stats.packageName)) {
                records.add(
                    UsageRecord(stats.packageName, floor((stats.totalTimeInForeground / 1000).toDouble()).toLong()),
                )
            }
        }
        return records
    }

    /**
     * Callback shape for a package-name-to-usage map like the one queryUsageSince builds.
     */
    interface UsageCallback {
        fun onResult(usageData: HashMap<String, Long>)
    }
}
