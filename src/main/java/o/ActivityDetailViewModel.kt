/*
 * Holds the state of an activity-detail screen: it loads an activity group through the repository
 * and either publishes it as LiveData or hands it to a callback. Each load first asks
 * playerHolder, through methods found by reflection and cached in ReflectionCache.methods, whether
 * read(store) is true. If it is, a filtered fetch runs; otherwise a fetch by player and member id
 * runs. Both fetches run in viewModelScope, so the public entry points return before any result
 * arrives. The pending, developer and active flags decide in readWithContext whether the by-id
 * fetch may run, and a preference flag per group name limits badge broadcasts.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import javax.inject.Inject
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisania.lr_android.di.SharedPreferencesStorage as PreferenceStore
import common.ErrorReporter
import o.ActiveAnnouncementTileFragment as ReflectionCache
import o.App as InstalledApp
import o.BaseViewModel as BasePlayerViewModel
import o.ChallengeGroup as ActivityDetail
import o.UserProfile as StoreState
import o.ApiRepository as ActivityRepository

/**
 * offerFragment is both this class's repository and the base class's. Here playerHolder is the
 * receiver of every reflective call, and prefs stores the per-group badge flags.
 */
class ActivityDetailViewModel @Inject constructor(
    private val offerFragment: ActivityRepository,
    private val playerHolder: Any,
    private val prefs: PreferenceStore
) : BasePlayerViewModel(offerFragment, playerHolder) {
    /**
     * Backing store for readLive; null means no detail, whether because nothing has loaded yet or
     * because it was cleared after a failure or by clearDetail.
     */
    private val detailState = MutableLiveData<ActivityDetail?>()
    /**
     * Starts false; only showLoading and hideLoading change it.
     */
    private val loadingState = MutableLiveData<Boolean>(false)

    /**
     * Read-only views, so observers cannot post into the backing MutableLiveData.
     */
    val readLive: LiveData<ActivityDetail?> get() = detailState
    val loadingLive: LiveData<Boolean> get() = loadingState

    /** The onboarding activity list's "challenges ready" signal: on when challenges are handed over (setChallenges). */
    val challengesReadyState = MutableLiveData(false)

    /**
     * Overwritten on every readWithContext call from the three flags below, so a value stored
     * through isChanged lasts only until the next read.
     */
    private var changed: Boolean = false
    private var pending: Boolean = false
    private var active: Boolean = false
    /**
     * Holds the last id sent by sendBadgeUpdate; because it starts at "0", an id of "0" never
     * triggers the first broadcast.
     */
    private var badgeValue: String = "0"

    /** The developer's usage and skip records of the activities, by guid (the details dialog shows them to developers). */
    val challengeStats = HashMap<String, app.UsageSkipInfo>()

    fun isChanged(value: Boolean) {
        this.changed = value
    }

    fun setPending(value: Boolean) {
        this.pending = value
    }

    fun isPending(): Boolean = pending

    fun isActive(): Boolean = active

    fun setActive(value: Boolean) {
        this.active = value
    }

    private var developer: Boolean = false

    fun isDeveloper(): Boolean = developer

    fun setDeveloper(value: Boolean) {
        this.developer = value
    }

    /**
     * postValue lets these run off the main thread; observers see only the last of several posts
     * made before the main thread dispatches them.
     */
    fun showLoading() = loadingState.postValue(true)
    fun hideLoading() = loadingState.postValue(false)
    fun postDetail(detail: ActivityDetail) = detailState.postValue(detail)
    fun clearDetail() = detailState.postValue(null)

    /**
     * Delegates to readWithContext, which only starts coroutines, so this suspend function returns
     * before any data is loaded.
     */
    override suspend fun onLoad(context: Context) {
        readWithContext(context)
    }

    fun reload(context: Context) {
        readWithContext(context)
    }

    /**
     * Picks the load path. When the reflective read(store) is true, the filtered fetch runs with
     * count, groupName and start; otherwise the by-id fetch runs only if changed is false.
     * Example: pending false, developer true and active false give changed true, so with read
     * false nothing is loaded and detailState keeps its old value.
     */
    fun readWithContext(
        context: Context,
        count: Int? = null,
        groupName: String? = null,
        start: Boolean? = null
    ) {
        val store = getViewModelStore()
        // Player methods are looked up reflectively and cached by key
        val hasEligible: Boolean = try {
            // Uses the same cache key as refreshWithCallback and getDrainQueue: whichever runs
            // first resolves read(StoreState), and the others reuse it.
            var method = ReflectionCache.methods[-1449808895]
            if (method == null) {
                method = (ReflectionCache.decodeClass(
                    TextUtils.getCapsMode("", 0, 0),
                    (KeyEvent.getMaxKeyCode() shr 16) + 21,
                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 15868).toChar()
                ) as Class<*>).getMethod("read", StoreState::class.java)
                ReflectionCache.methods[-1449808895] = method
            }
            (method as Method).invoke(playerHolder, store) as Boolean
        } catch (e: Throwable) {
            // Reflection wraps the invoked method's exception; rethrowing the cause hands callers
            // the original exception instead of the wrapper.
            throw e.cause ?: e
        }

        // Computed after the reflective check, so it is updated even when the filtered path is
        // taken.
        changed = pending || developer || active

        if (hasEligible) {
            removeAllWithCount(count, groupName, start)
        } else if (!changed) {
            sendWithCallback(context)
        }
    }

    /**
     * Works like readWithContext but ignores changed and the three flags, and routes the result to
     * callback. If the by-id path finds player, player id or member id null, it returns without
     * calling callback at all.
     */
    fun refreshWithCallback(
        context: Context,
        count: Int? = null,
        groupName: String? = null,
        start: Boolean? = null,
        callback: DetailCallback
    ) {
        val store = getViewModelStore()
        val hasEligible: Boolean = try {
            var method = ReflectionCache.methods[-1449808895]
            if (method == null) {
                method = (ReflectionCache.decodeClass(
                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                    TextUtils.indexOf("", "", 0, 0) + 21,
                    (15867 - android.os.Process.getGidForName("")).toChar()
                ) as Class<*>).getMethod("read", StoreState::class.java)
                ReflectionCache.methods[-1449808895] = method
            }
            (method as Method).invoke(playerHolder, store) as Boolean
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (hasEligible) {
            removeAllWithCount(
                count,
                groupName,
                start,
                callback
            )
        } else {
            sendWithCallback(context, callback)
        }
    }

    /**
     * Collects three values from playerHolder by reflection, in order, and stops silently at the
     * first null; only when all three are present does it start the by-id fetch.
     */
    private fun sendWithCallback(context: Context, callback: DetailCallback? = null) {
        val player = try {
            var method = ReflectionCache.methods[1812533877]
            if (method == null) {
                method = (ReflectionCache.decodeClass(
                    ViewConfiguration.getWindowTouchSlop() shr 8,
                    Gravity.getAbsoluteGravity(0, 0) + 21,
                    (15868 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ReflectionCache.methods[1812533877] = method
            }
            (method as Method).invoke(playerHolder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A null player ends the call with no callback and no LiveData change.
        if (player == null) return

        val playerId = try {
            var method = ReflectionCache.methods[1262302070]
            if (method == null) {
                method = (ReflectionCache.decodeClass(
                    KeyEvent.getDeadChar(0, 0),
                    21 - View.resolveSize(0, 0),
                    (15868 - View.MeasureSpec.getSize(0)).toChar()
                ) as Class<*>).getMethod("access001")
                ReflectionCache.methods[1262302070] = method
            }
            (method as Method).invoke(playerHolder) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) return

        val memberId = try {
            var method = ReflectionCache.methods[-241439775]
            if (method == null) {
                method = (ReflectionCache.decodeClass(
                    TextUtils.lastIndexOf("", '0', 0) + 1,
                    View.resolveSizeAndState(0, 0, 0) + 21,
                    (15867 - TextUtils.indexOf("", '0', 0)).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ReflectionCache.methods[-241439775] = method
            }
            (method as Method).invoke(playerHolder) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (memberId == null) return

        launchSendWithCallback(playerId, memberId, context, callback)
    }

    /**
     * Runs the by-id fetch in viewModelScope. The first time a group name appears, it marks the
     * group in prefs and broadcasts a badge update. It then delivers the detail to callback or to
     * detailState, never both.
     */
    private fun launchSendWithCallback(
        playerId: String,
        memberId: String,
        context: Context,
        callback: DetailCallback?
    ) {
        viewModelScope.launch {
            try {
                val remoteId = try {
                    var method = ReflectionCache.methods[-844481318]
                    if (method == null) {
                        method = (ReflectionCache.decodeClass(
                            View.resolveSizeAndState(0, 0, 0),
                            22 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                            (15867 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("RatingCompat")
                        ReflectionCache.methods[-844481318] = method
                    }
                    (method as Method).invoke(playerHolder) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The repository takes a non-null token: a null remoteId is sent empty.
                val result = offerFragment.fetchByNames(remoteId.orEmpty(), playerId, memberId)
                val detail = result.getOrNull()
                detail?.let {
                    val id = it.id
                    if (id != null) {
                        // Example: groupName "daily" gives the key "activity_group:daily"; every
                        // group with a null name shares the key "activity_group:".
                        val key = "activity_group:" + (it.groupName ?: "")
                        val isProcessed = prefs.getBoolean(key)

                        if (!isProcessed) {
                            // The flag is written before the broadcast, so a group is badged at
                            // most once for as long as prefs keeps the flag.
                            prefs.putBoolean(key, true)
                            // The activity id, not a count, is passed as the badge value.
                            sendBadgeUpdate(context, id)
                        }
                    }
                }
                if (callback != null) {
                    callback.onDetail(detail)
                } else {
                    detailState.postValue(detail)
                }
            } catch (e: Exception) {
                // Any exception clears detailState, even when a callback was given, and the
                // callback then hears onUnavailable.
                ErrorReporter.report(this, e)
                detailState.postValue(null)
                callback?.onUnavailable()
            }
        }
    }

    /**
     * Broadcasts only when count differs from the last value sent, so a repeated id causes a
     * single broadcast. The intent carries only the action, with no extras, and reaches only
     * receivers registered with LocalBroadcastManager in this process.
     */
    private fun sendBadgeUpdate(context: Context, count: String) {
        if (badgeValue != count) {
            badgeValue = count

            Intent("badgeUpdate")
                .let { LocalBroadcastManager.getInstance(context).sendBroadcast(it) }
        }
    }

    /**
     * Chooses which list of the detail to show using the same reflective read(store) check as the
     * loads: offerChallenges when it is true, challenges otherwise.
     */
    fun getDrainQueue(offer: ActivityDetail): List<Challenge> {
        val store = getViewModelStore()
        val hasEligible: Boolean = try {
            var method = ReflectionCache.methods[-1449808895]
            if (method == null) {
                method = (ReflectionCache.decodeClass(
                    KeyEvent.normalizeMetaState(0),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 22,
                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 15868).toChar()
                ) as Class<*>).getMethod("read", StoreState::class.java)
                ReflectionCache.methods[-1449808895] = method
            }
            (method as Method).invoke(playerHolder, store) as Boolean
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return if (hasEligible) offer.offerChallenges else offer.challenges
    }

    fun sortByWeight(challenges: List<Challenge>): List<Challenge> {
        // sortedBy is stable and returns a new list: challenges with equal weight keep their input
        // order, and the argument is left unchanged.
        return challenges.sortedBy { it.weight }
    }

    /**
     * Looks only at the value already set on readLive, not at a post still pending. It considers
     * only offerChallenges of type app_usage with a non-null incrementalUsage and returns the
     * first whose appId equals the app's bundle.
     */
    fun findByAppId(
        drawerState: InstalledApp?
    ): Challenge? {

        val offer = readLive.getValue()
        val challenges =
            (offer?.offerChallenges ?: emptyList())

        val incrementalChallenges = challenges.filter {
            it.challengeType == "app_usage" &&
                    it.incrementalUsage != null
        }

        return incrementalChallenges.find {
            // With a null drawerState this compares against null, so it can match a challenge
            // whose appId is null.
            it.appId == drawerState?.bundle
        }
    }

    /**
     * Asks the repository for the developer status check only when the reflective player lookup is
     * non-null; otherwise it returns and callback is never called.
     */
    fun checkDeveloperStatus(
        isDeveloper: Boolean,
        callback: DeveloperStatusCallback
    ) {
        val player = try {
            var method = ReflectionCache.methods[1812533877]
            if (method == null) {
                method = (ReflectionCache.decodeClass(
                    KeyEvent.getMaxKeyCode() shr 16,
                    KeyEvent.keyCodeFromString("") + 21,
                    (15867 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ReflectionCache.methods[1812533877] = method
            }
            (method as Method).invoke(playerHolder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (player == null) {
            return
        }

        launchDeveloperCheck(callback, isDeveloper)
    }

    private fun launchDeveloperCheck(
        callback: DeveloperStatusCallback,
        isDeveloper: Boolean
    ) {
        viewModelScope.launch {
            try {
                // Only a Success whose status field equals "success" reports true; Error, any
                // other result and any exception all report false.
                when (val result = offerFragment.read(isDeveloper)) {
                    is ApiResult.Success -> {
                        val status = result.getOrNull()
                        callback.onResult(status?.status == "success")
                    }

                    is ApiResult.Error -> {
                        callback.onResult(false)
                    }

                    else -> {
                        callback.onResult(false)
                    }
                }
            } catch (e: Exception) {
                ErrorReporter.report(this, e)
                callback.onResult(false)
            }
        }
    }

    /**
     * Repeats sendWithCallback's three lookups but reports each null to the callback through
     * sendNullCallback. It then fetches with count, groupName and start passed through unchanged.
     * Unlike the by-id path, it sets no badge flag.
     */
    private fun removeAllWithCount(
        count: Int? = null,
        groupName: String? = null,
        start: Boolean? = null,
        callback: DetailCallback? = null
    ) {
        val player = try {
            var method = ReflectionCache.methods[1812533877]
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ReflectionCache.decodeClass(
                    ViewConfiguration.getLongPressTimeout() shr 16,
                    21 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15867).toChar()
                ) as Class<*>).getMethod("MediaDescriptionCompat")
                ReflectionCache.methods[1812533877] = method
            }
            (method as Method).invoke(playerHolder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (player == null) {
            sendNullCallback(callback)
            return
        }

        val playerId = try {
            var method = ReflectionCache.methods[1262302070]
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (ReflectionCache.decodeClass(
                    if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                    View.MeasureSpec.getSize(0) + 21,
                    (15867 - ImageFormat.getBitsPerPixel(0)).toChar()
                ) as Class<*>).getMethod("access001")
                ReflectionCache.methods[1262302070] = method
            }
            (method as Method).invoke(playerHolder) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (playerId == null) {
            sendNullCallback(callback)
            return
        }

        val memberId = try {
            var method = ReflectionCache.methods[-241439775]
            if (method == null) {
                method = (ReflectionCache.decodeClass(
                    KeyEvent.keyCodeFromString(""),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 21,
                    (15867 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ReflectionCache.methods[-241439775] = method
            }
            (method as Method).invoke(playerHolder) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (memberId == null) {
            sendNullCallback(callback)
            return
        }

        viewModelScope.launch {
            try {
                val remoteId = try {
                    var method = ReflectionCache.methods[-844481318]
                    if (method == null) {
                        method = (ReflectionCache.decodeClass(
                            TextUtils.getOffsetBefore("", 0),
                            android.os.Process.getElapsedCpuTime().compareTo(0L) + 20,
                            (15868 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>).getMethod("RatingCompat")
                        ReflectionCache.methods[-844481318] = method
                    }
                    (method as Method).invoke(playerHolder) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A null remoteId is sent as an empty string, as in the by-id fetch.
                val result = offerFragment.fetchFiltered(remoteId.orEmpty(), playerId, memberId, count, groupName, start)
                val detail = result.getOrNull()
                if (callback != null) {
                    callback.onDetail(detail)
                } else {
                    detailState.postValue(detail)
                }
            } catch (e: Exception) {
                // detailState is cleared before the error is reported, and the callback hears
                // onUnavailable after both.
                detailState.postValue(null)
                ErrorReporter.report(this@ActivityDetailViewModel, e)
                callback?.onUnavailable()
            }
        }
    }

    /**
     * Does nothing without a callback, so the LiveData path gets no signal on these early returns
     * and detailState keeps its old value.
     */
    private fun sendNullCallback(callback: DetailCallback?) {
        if (callback != null) {
            callback.onUnavailable()
        }
    }

    /**
     * onUnavailable is called when removeAllWithCount finds player, player id or member id null,
     * or when a load throws.
     */
    interface DetailCallback {
        fun onDetail(detail: ActivityDetail?)
        fun onUnavailable()
    }

    /**
     * onResult receives true only for a successful check; every failure path reports false.
     */
    interface DeveloperStatusCallback {
        fun onResult(isDeveloper: Boolean)
    }
}

/** The hidden-string class lookup under the name this file calls it by; decodes nothing. */
private fun ReflectionCache.decodeClass(first: Int, second: Int, third: Char): Any = resolveClass(first, second, third)

/** The result's data, or null for an error. */
private fun <T> ApiResult<T>.getOrNull(): T? = data
