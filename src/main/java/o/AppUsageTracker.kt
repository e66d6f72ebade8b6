/*
 * Tracks per-app usage for offers, keeping usage totals in the injected storage and reporting
 * permission acceptance and app completion through the API repository. Usage is read and written
 * through OnboardingMyAppsTileFragment helpers keyed by package name. The permission flag, token,
 * player id and member id come from the injected target by reflection, and each resolved Method is
 * cached in ActiveAnnouncementTileFragment.methodCache so the lookup runs once per key.
 * startUsageSync is the main entry: it filters the session's installed apps, syncs OS usage when
 * consent is on, hands the built entries to the SyncListener and schedules usageCheck one second
 * later. Network calls run in viewModelScope and answer through logging or UsageCallback.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.launch
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.EventLogger as UsageConfig
import com.brisania.lr_android.di.LocalStorage as SurveyCompletionFragment
import com.brisania.lr_android.di.LocalStorage as SurveyWebViewFragment
import com.brisania.lr_android.utils.MocksHelper as UsageItemSource
import core.AppUsageEntry as AppUsageItem
import core.AppUsageTracker as AppUsageSync
import core.DelayedTasks
import javax.inject.Inject
import o.AppsReport as SessionState
import o.BaseViewModel as StepTracker
import o.DailyUsageLimit as UsageThreshold
import o.Logger as UsageLogger
import o.UsageAccess as ConsentChecker
import o.UsageSession as UsageRecord

/**
 * The provider and target are passed up to StepTracker as well as kept here. The target is the
 * receiver of every reflective call below, so it must expose the looked-up methods or those calls
 * throw.
 */
class AppUsageTracker @Inject constructor(
  private val provider: ApiRepository,
  private val target: Any,
  private val fragment: SurveyCompletionFragment
) : StepTracker(provider, target) {

  companion object

  /**
   * Result hook for notifyStoreCallback. written runs when the API answers with error code 0.
   * failed runs on any other code, on an error or unknown result, and on an exception.
   */
  interface UsageCallback {
    fun written()
    fun failed()
  }

  /**
   * This is private and mutable so that only publish can change it, while observers see the
   * read-only usages view.
   */
  private val usageData = MutableLiveData<List<AppUsageItem>>()

  val usages: LiveData<List<AppUsageItem>>
    get() = usageData

  /**
   * postValue may be called from any thread. If several posts arrive before the main thread runs,
   * observers get only the last list.
   */
  fun publish(list: List<AppUsageItem>) {
    usageData.postValue(list)
  }

  /**
   * This needs at least three items, each with a non-null store id. Fewer items throw
   * IndexOutOfBoundsException, and a null id throws NullPointerException before anything is
   * published. The completion flag of the first three ids is reset before the list is posted.
   */
  fun loadAppUsage(context: Context) {
    val mockStepWrappers = UsageItemSource.createInstalledAppsList(context)

    OnboardingMyAppsTileFragment.resetUsageComplete(fragment as SurveyWebViewFragment, mockStepWrappers[0].store.id!!)
    OnboardingMyAppsTileFragment.resetUsageComplete(fragment as SurveyWebViewFragment, mockStepWrappers[1].store.id!!)
    OnboardingMyAppsTileFragment.resetUsageComplete(fragment as SurveyWebViewFragment, mockStepWrappers[2].store.id!!)

    publish(mockStepWrappers)
  }

  fun resetTodayUsage(store: SessionState?) {
    OnboardingMyAppsTileFragment.resetTodayUsage(fragment, store)
  }

  /**
   * The key is passed straight to readOsUsage, so it must match the key used when that usage was
   * stored.
   */
  fun getUsageById(key: String): Long {
    return OnboardingMyAppsTileFragment.readOsUsage(fragment as SurveyWebViewFragment, key)
  }

  /**
   * The target's flag is read first and compared with the OS consent. The report is sent only when
   * consent is on but the flag is still false. For example, consent on and flag false gives a
   * report, while consent off or flag true gives nothing.
   */
  fun checkPermission(context: Context) {
    val isAuth = ConsentChecker.isEnabled(context)
    val granted = try {
      var method = ActiveAnnouncementTileFragment.methodCache[-634237259]
      if (method == null) {
        method = (ActiveAnnouncementTileFragment.resolveClass(
          android.os.Process.getGidForName("") + 1,
          -16777195 - Color.rgb(0, 0, 0),
          ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15868).toChar()
        ) as Class<*>).getMethod("MediaBrowserCompatSearchResultReceiver")
        ActiveAnnouncementTileFragment.methodCache[-634237259] = method
      }
      (method as Method).invoke(target) as Boolean
    } catch (e: Throwable) {
      // Method.invoke wraps the target's own exception in InvocationTargetException. Rethrowing
      // the cause surfaces the original exception. Errors with no cause, such as a failed cast,
      // are rethrown as they are.
      throw e.cause ?: e
    }
    if (!granted && isAuth) {
      reportPermission()
    }
  }

  /**
   * This shares its cache key with the lookup in notifyStoreCallback, so whichever runs first
   * resolves the method for both.
   */
  private fun reportPermission() {
    val playerId = try {
      var method = ActiveAnnouncementTileFragment.methodCache[1262302070]
      if (method == null) {
        val minVolume = AudioTrack.getMinVolume()
        method = (ActiveAnnouncementTileFragment.resolveClass(
          if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
          21 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
          (15867 - MotionEvent.axisFromString("")).toChar()
        ) as Class<*>).getMethod("access001")
        ActiveAnnouncementTileFragment.methodCache[1262302070] = method
      }
      (method as Method).invoke(target) as String?
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    // With no id nothing is sent, and the permission step stays unreported until a later
    // checkPermission call.
    if (playerId == null) {
      return
    }

    viewModelScope.launch {
      try {
        val result = provider.getDailyPointsByType(playerId, "app_tracking_enabled")

        // Only a Success result runs initializeOwners. Error and any other result both log the
        // same warning and change nothing.
        if (result is ApiResult.Success) {
          initializeOwners()
          UsageLogger.info(this, "User Accepted App Usage Permission")
        } else if (result is ApiResult.Error) {
          UsageLogger.warn(this, "Unable to update App Usage Step")
        } else {
          UsageLogger.warn(this, "Unable to update App Usage Step")
        }
      } catch (e: Exception) {
        // A thrown exception is logged and not rethrown, so a failed request cannot crash the
        // coroutine scope.
        UsageLogger.logException(this, e)
      }
    }
  }

  private fun initializeOwners() {
    try {
      var method = ActiveAnnouncementTileFragment.methodCache[620966990]
      if (method == null) {
        method = (ActiveAnnouncementTileFragment.resolveClass(
          TextUtils.getOffsetBefore("", 0),
          Drawable.resolveOpacity(0, 0) + 21,
          (15868 - View.MeasureSpec.getMode(0)).toChar()
        ) as Class<*>).getMethod("initializeViewTreeOwners")
        ActiveAnnouncementTileFragment.methodCache[620966990] = method
      }
      (method as Method).invoke(target)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  /**
   * This uses the same cache entry as checkPermission, so both read the same target method. It
   * returns the target's flag without checking OS consent.
   */
  fun isPermissionGranted(): Boolean {
    try {
      var method = ActiveAnnouncementTileFragment.methodCache[-634237259]
      if (method == null) {
        val position = ExpandableListView.getPackedPositionChild(0L) + 1
        val scrollFriction = ViewConfiguration.getScrollFriction()
        method = (ActiveAnnouncementTileFragment.resolveClass(
          position,
          (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 20,
          (Gravity.getAbsoluteGravity(0, 0) + 15868).toChar()
        ) as Class<*>).getMethod("MediaBrowserCompatSearchResultReceiver")
        ActiveAnnouncementTileFragment.methodCache[-634237259] = method
      }
      return (method as Method).invoke(target) as Boolean
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  fun startUsageSync(
    store: SessionState?,
    context: Context,
    isScan: Boolean,
    isVpnEnabled: Boolean,
    token: String,
    config: UsageConfig,
    callback: SyncListener
  ) {
    // A null session is treated as having no installed apps, so the rest runs on an empty list.
    val apps = store?.installedApps ?: emptyList()
    val validApps = ReviewCarouselFragment.instance.filterEligibleApps(apps)

    if (ConsentChecker.isEnabled(context)) {
      syncUsage(context, validApps)
    }

    // Entries are built even when consent is off, so the listener always receives onEntries,
    // possibly with an empty list.
    val usages = buildEntries((fragment as SurveyWebViewFragment), validApps, isScan, isVpnEnabled, token, config, callback)
    callback.onEntries(usages)

    // usageCheck runs one second after the entries are delivered, with the same flags, token and
    // callback.
    DelayedTasks.schedule({
      usageCheck(context, isScan, isVpnEnabled, token, callback)
    }, 1000)
  }

  /**
   * Steps are claimed on the full built list, but only the result of filterElapsed is returned to
   * the caller. A refresh is scheduled two seconds after the claim starts.
   */
  private fun buildEntries(fragment: SurveyWebViewFragment, list: List<App>, isScan: Boolean, isVpnEnabled: Boolean, token: String, config: UsageConfig, callback: SyncListener): List<AppUsageItem> {
    // Obtain and build usages
    val usages = AppUsageSync.buildUsageEntries(list, fragment, config, isScan, isVpnEnabled, token, callback)

    // Load Usages
    AppUsageSync.claimSteps(usages, fragment, viewModelScope, provider, config, callback, target)

    // Notify the listener again after a delay.
    DelayedTasks.schedule({
      callback.onRefresh()
    }, 2000)

    return AppUsageSync.filterElapsed(fragment, usages)
  }

  private fun syncUsage(context: Context, usages: List<App>) {
    AppUsageSync.syncUsage(context, viewModelScope, usages, fragment as SurveyWebViewFragment)
  }

  /**
   * This acts on at most one stored session, the one findRecord picks from the cache. An empty
   * cache or no match ends here with nothing changed.
   */
  private fun usageCheck(context: Context, isScan: Boolean, isVpnEnabled: Boolean, token: String, callback: SyncListener) {
    val cache = OnboardingAdCarouselTileFragment.loadSessions(fragment)
    if (cache.isEmpty()) {
      return
    }

    val session = OnboardingAdCarouselTileFragment.findRecord(cache, fragment) ?: return
    val packageName = session.installedApp?.offer?.appDetails?.packageName

    // If the offer does not have a target end time give up
    if (session.targetEndAt == null || packageName == null) {
      return
    }

    // Nothing more to do without a value from the target.
    val isUsage = try {
      var method = ActiveAnnouncementTileFragment.methodCache[1812533877]
      if (method == null) {
        method = (ActiveAnnouncementTileFragment.resolveClass(
          TextUtils.getOffsetBefore("", 0),
          20 - android.os.Process.getGidForName(""),
          (TextUtils.indexOf("", "", 0) + 15868).toChar()
        ) as Class<*>).getMethod("MediaDescriptionCompat")
        ActiveAnnouncementTileFragment.methodCache[1812533877] = method
      }
      (method as Method).invoke(target)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    // The target's value is used only as a null check, and its content is not read.
    if (isUsage == null) {
      return
    }

    // When the package is no longer installed, the session is dropped so later checks skip it.
    val permission = AppLauncher.isPackageInstalled(context, packageName)
    if (!permission) {
      OnboardingAdCarouselTileFragment.clearSession(fragment, session)
      return
    }

    // Complete the step only once the target end has been reached and the package is not excluded.
    val isExpired = !OnboardingAdCarouselTileFragment.isActive(session.targetEndAt)
    // A session is passed on only when its end time has passed and checkDailyLimit returns false.
    // Every other case clears the session and may reset today's usage through recordUsage.
    if (isExpired && !OnboardingMyAppsTileFragment.checkDailyLimit(packageName, fragment as SurveyWebViewFragment, isScan, isVpnEnabled, token)) {
      // Ensures the step is valid before passing it on.
      val status = OnboardingAdCarouselTileFragment.isEligible(context, getViewModelStore(), target, session)
      if (!status) {
        return
      }

      callback.onRecord(session)
    } else {
      OnboardingAdCarouselTileFragment.clearSession(fragment, session)
      recordUsage(context, session)
    }
  }

  /**
   * This wraps only the step's installed app, with an empty second list, so the reset touches that
   * one app's usage for today.
   */
  private fun recordUsage(context: Context, step: UsageRecord?) {
    // If the step no longer exists do nothing.
    if (step == null) {
      return
    }

    // Without consent, reset the usage of this step.
    val permission = ConsentChecker.isEnabled(context)
    if (!permission) {
      OnboardingMyAppsTileFragment.resetTodayUsage(fragment as SurveyWebViewFragment, SessionState(listOfNotNull(step.installedApp), emptyList()))
    }
  }

  /**
   * Usage is read for the current Date, so a call just after midnight reads the new day. An app
   * with no package name gives 0.
   */
  fun getUsageTime(store: App?): Long {
    var packageName = store?.offer?.appDetails?.packageName
    if (packageName == null) {
      return 0
    }
    return OnboardingMyAppsTileFragment.readDailyUsageOn(fragment as SurveyWebViewFragment, packageName, Date())
  }

  /**
   * The broadcast carries only the action "usageUpdate", with no extras, and reaches only
   * receivers in this process that registered for that action.
   */
  fun sendUsageUpdate(context: Context) {
    val intent = Intent()
    intent.action = "usageUpdate"
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
  }

  /**
   * A null store gives 0, and a store without a bundle gives its totalUsage. Otherwise the OS
   * usage is returned, unless the app is excluded and auto is false. In that case the result is
   * the distance from totalUsage: OS usage 300 and totalUsage 500 give 200.
   */
  fun computeUsage(store: App?, application: AppFilter, auto: Boolean = false): Long {
    if (store == null || store.bundle == null) {
      return store?.totalUsage ?: 0
    }

    val monitor = OnboardingMyAppsTileFragment.readOsUsage(fragment as SurveyWebViewFragment, store.bundle)
    val permission = store.totalUsage

    var isExclude = UsageRules.isExcluded(store, application)
    if (!isExclude || auto) {
      return monitor
    }

    return Math.abs(monitor - permission)
  }

  /**
   * This writes the overall OS usage value, while resetUsageTime writes today's value. A store
   * without a package name is ignored.
   */
  fun setUsageTime(store: App, time: Long) {
    val packageName = store.offer?.appDetails?.packageName
    if (packageName == null) {
      return
    }

    OnboardingMyAppsTileFragment.putOsUsage(fragment as SurveyWebViewFragment, packageName, time)
  }

  /** The offer screen's developer menu: seconds added to the app's usage of today. */
  fun addUsageSeconds(store: App, seconds: Long) {
    val packageName = store.offer?.appDetails?.packageName ?: return
    OnboardingMyAppsTileFragment.addDailyUsage(fragment as SurveyWebViewFragment, packageName, seconds)
  }

  /** The offer screen's developer menu: the seconds kept as the app's monitored usage. */
  fun saveUsageSeconds(store: App, seconds: Long) = setUsageTime(store, seconds)

  /** Ends the developer menu's tracking by telling the screens that the usage changed. */
  fun stopTracking(context: Context) = sendUsageUpdate(context)

  fun resetUsageTime(store: App, time: Long) {
    val packageName = store.offer?.appDetails?.packageName
    if (packageName == null) {
      return
    }

    OnboardingMyAppsTileFragment.putTodayOsUsage(fragment as SurveyWebViewFragment, packageName, time)
  }

  /**
   * A missing package name is added as an empty string, so the query list has one entry per
   * installed app.
   */
  fun syncInstalledApps(context: Context, installedApps: ArrayList<App>, startTime: String, callback: AppUsageSync.UsageCallback?) {
    val packageNames = ArrayList<String>()

    installedApps.forEach {
      var packageName = it.offer?.appDetails?.packageName ?: ""
      packageNames.add(packageName)
    }

    viewModelScope.launch {
      val result = AppUsageSync.queryUsageSince(context, packageNames, startTime)
      // The result must be a HashMap or null. A null result skips the loop, and the callback still
      // receives an empty map.
      val usages = result as HashMap<String, Long>?
      val collected = HashMap<String, Long>()
      usages?.entries?.forEach {
        collected[it.key] = it.value
        // The threshold is recomputed for every entry. Every entry is copied to collected, whether
        // or not it reaches the threshold.
        val enroll = UsageThreshold.limitSeconds(onNewIntent(), onMultiWindowModeChanged(), getLastCustomNonConfigurationInstance())
        if (it.value.toLong() >= enroll) {
          // Completion is marked only from written, so an app whose request fails stays incomplete
          // and is tried again on the next sync.
          if (!AppUsageSync.isComplete(fragment as SurveyWebViewFragment, it.key)) {
            val usage = ReviewCarouselFragment.instance.findByPackage(installedApps, it.key)
            if (usage != null) {
              notifyStoreCallback(usage, object : UsageCallback {
                override fun written() {
                  AppUsageSync.markComplete(fragment as SurveyWebViewFragment, it.key)
                }
                override fun failed() {
                }
              })
            }
          }
        }
      }
      callback?.onResult(collected)
    }
  }

  /**
   * When the player or member id is null, this returns without calling written or failed. A
   * Success result with null data also triggers neither.
   */
  private fun notifyStoreCallback(store: App, callback: UsageCallback) {
    // A null token goes on as an empty one; only the player and member ids abort the request.
    val jwtToken = try {
      var method = ActiveAnnouncementTileFragment.methodCache[-844481318]
      if (method == null) {
        method = (ActiveAnnouncementTileFragment.resolveClass(
          View.MeasureSpec.makeMeasureSpec(0, 0),
          21 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
          (15868 - TextUtils.indexOf("", "")).toChar()
        ) as Class<*>).getMethod("RatingCompat")
        ActiveAnnouncementTileFragment.methodCache[-844481318] = method
      }
      (method as Method).invoke(target) as String?
    } catch (e: Throwable) {
      throw e.cause ?: e
    }

    val playerId = try {
      var method = ActiveAnnouncementTileFragment.methodCache[1262302070]
      if (method == null) {
        val indexOf = TextUtils.indexOf("", "", 0)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        method = (ActiveAnnouncementTileFragment.resolveClass(
          indexOf,
          (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 20,
          ((ViewConfiguration.getJumpTapTimeout() shr 16) + 15868).toChar()
        ) as Class<*>).getMethod("access001")
        ActiveAnnouncementTileFragment.methodCache[1262302070] = method
      }
      (method as Method).invoke(target) as String?
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    if (playerId == null) {
      return
    }

    val memberId = try {
      var method = ActiveAnnouncementTileFragment.methodCache[-241439775]
      if (method == null) {
        method = (ActiveAnnouncementTileFragment.resolveClass(
          ViewConfiguration.getScrollBarFadeDuration() shr 16,
          21 - TextUtils.indexOf("", "", 0),
          (15868 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
        ) as Class<*>).getMethod("PlaybackStateCompat")
        ActiveAnnouncementTileFragment.methodCache[-241439775] = method
      }
      (method as Method).invoke(target) as String?
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    if (memberId == null) {
      return
    }

    // A missing store id is sent as an empty string and does not stop the request.
    val appId = store.id ?: ""

    viewModelScope.launch {
      try {
        val result = provider.fetchArchive(jwtToken.orEmpty(), playerId, memberId, appId, TimeInfo.deviceTime().toString())

        if (result is ApiResult.Success<*>) {
          val token = result.data as UsageResponse?
          if (token != null) {
            // Only error code 0 counts as completion. Any other code calls failed, and the code is
            // logged at info level.
            if (token.error == 0) {
              callback.written()
              UsageLogger.info(this, "App Usage Step App Completed")
            } else {
              callback.failed()
              UsageLogger.info(this, token.error.toString())
            }
          }
        } else if (result is ApiResult.Error<*>) {
          callback.failed()

          UsageLogger.warn(this, "Unable to update App Usage")
        } else {
          callback.failed()

          UsageLogger.warn(this, "Unable to update App Usage")
        }
      } catch (e: Exception) {
        callback.failed()

        UsageLogger.logException(this, e)
      }
    }
  }
}
