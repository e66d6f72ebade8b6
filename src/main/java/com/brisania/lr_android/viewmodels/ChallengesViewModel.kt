/*
 * Holds the challenge list and a loading flag for observers, and fetches challenges through
 * apiClient in coroutines launched from setHelpCenterLocaleOverride.getDrawableState(this). Facts
 * about the session are read by name through sessionValue, which finds a method by reflection and
 * calls it on session. refresh and refreshWithCallback branch on the createEventLoop value: when
 * it is true they go to loadChallenges, and otherwise to checkAndLoad, which can also mark a group
 * in storage and send a badgeUpdate intent. Each fetch hands its result to a given
 * ChallengeCallback or puts it into challengesData, never both.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.brisania.lr_android.BaseApplication
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import o.CellTypeStateful
import o.DialogPreference
import o.IntRange
import o.UploadService
import o.ZendeskRequestService
import o.accessremoveKeyAt
import o.attachInfo
import o.delivered
import o.engineNextBytes
import o.from
import o.getClipChildren
import o.getInventory
import o.getPath
import o.hasValueDeserializer
import o.pollLast
import o.setHelpCenterLocaleOverride
import o.startPostponedEnterTransition
import o.trackResponseokhttp

class ChallengesViewModel @getPath constructor(
    private val session: Any,
    private val apiClient: UploadService,
    private val application: BaseApplication
) : getClipChildren(), from {

    /**
     * Field-injected; if it is still unassigned when checkAndLoad reaches it, the lateinit access
     * throws inside the try and ends as a failure.
     */
    @getPath
    lateinit var storage: delivered

    /**
     * Kept private so callers only see the read-only LiveData views below.
     */
    private val challengesData = hasValueDeserializer<engineNextBytes?>()
    private val loadingData = hasValueDeserializer(false)

    val challenges: LiveData<engineNextBytes?>
        get() = challengesData

    val loading: LiveData<Boolean>
        get() = loadingData

    private var paused = false
    private var refreshing = false
    private var busy = false
    /**
     * Last group id a badge intent was sent for; it starts as "0", so the first different id
     * triggers a send.
     */
    private var lastBadgeGroup = "0"
    /**
     * refresh recomputes this from the three flags, so a value from setActive only lasts until the
     * next refresh call.
     */
    private var active = false

    val isPaused: Boolean
        get() = paused

    val isRefreshing: Boolean
        get() = refreshing

    val isBusy: Boolean
        get() = busy


    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    override suspend fun dispatchDisplayHint(context: Context) {
        refresh(context)
    }

    fun showLoading() {
        loadingData.getObbDir(true)
    }

    fun hideLoading() {
        loadingData.getObbDir(false)
    }

    fun setChallenges(challenges: engineNextBytes) {
        challengesData.getObbDir(challenges)
    }

    fun clearChallenges() {
        challengesData.getObbDir(null)
    }

    fun reload(context: Context) {
        refresh(context)
    }

    /**
     * With ready true the flags are ignored and loading always runs. With ready false and paused
     * true, active becomes true, neither branch matches, and nothing is fetched. count, groupName
     * and start only reach loadChallenges, because checkAndLoad takes none of them.
     */
    fun refresh(context: Context, count: Int? = null, groupName: String? = null, start: Boolean? = null) {
        val ready = sessionValue(2110610700, "createEventLoop") as Boolean
        active = this.isPaused || this.isRefreshing || this.isBusy
        when {
            ready -> {
                loadChallenges(count, groupName, start, null)
            }
            !active -> {
                checkAndLoad(context, null)
            }
        }
    }

    /**
     * Unlike refresh, this does not consult the paused, refreshing or busy flags.
     */
    fun refreshWithCallback(context: Context, count: Int? = null, groupName: String? = null, start: Boolean? = null, callback: ChallengeCallback) {
        val ready = sessionValue(2110610700, "createEventLoop") as Boolean
        when {
            ready -> {
                loadChallenges(count, groupName, start, callback)
            }
            else -> {
                checkAndLoad(context, callback)
            }
        }
    }

    /**
     * A false IntRange.cancel() reports onFailed, while the null session values below return
     * without calling the callback.
     */
    private fun checkAndLoad(context: Context, callback: ChallengeCallback?) {
        if (!IntRange.cancel()) {
            callback?.onFailed()
            return
        }

        if (sessionValue(-773348495, "initForTesting") == null) {
            return
        }

        val playerId = sessionValue(175493718, "setChildrenDrawingCacheEnabled") as String? ?: return

        val memberId = sessionValue(1259634731, "waitUntilNotified") as String? ?: return

        setHelpCenterLocaleOverride.getDrawableState(this).launch {
            try {
                val key = sessionValue(871488678, "setDefaultSetterInfo") as String
                val apiResult = apiClient.getFileSending(key, playerId, memberId)
                val response = apiResult.cancel() as engineNextBytes?
                response?.also { resp ->
                    val groupsId = resp.id
                    if (groupsId != null) {
                        val groups = "activity_group:${resp.groupName ?: ""}"
                        // The badge only updates when findIgnoreUnknownProperties returns false
                        // for this key, and storage.cancel is called with the key and true before
                        // that.
                        if (!storage.findIgnoreUnknownProperties(groups)) {
                            storage.cancel(groups, true)
                            updateBadge(context, groupsId)
                        }
                    }
                }

                // When a callback is present it replaces the LiveData update, so observers of
                // challenges never see fetches that were made for a callback.
                if (callback != null) {
                    callback.onResult(response)
                } else {
                    challengesData.getObbDir(response)
                }
            } catch (e: Exception) {
                // On any exception the error goes to attachInfo, the list is set to null, and any
                // callback gets onFailed.
                attachInfo.getObbDir(this, e)
                challengesData.getObbDir(null)
                callback?.onFailed()
            }
        }
    }

    private fun updateBadge(context: Context, groupId: String) {
        // Skips repeat sends for the same id: the ids A, A, B send two intents.
        if (lastBadgeGroup != groupId) {
            lastBadgeGroup = groupId
            val intent = Intent("badgeUpdate")
            pollLast.getDrawableState(context).Sn_(intent)
        }
    }

    /**
     * Unlike checkAndLoad, every failed check here reports onFailed to the callback.
     */
    private fun loadChallenges(count: Int? = null, groupName: String? = null, start: Boolean? = null, callback: ChallengeCallback? = null) {
        if (sessionValue(-773348495, "initForTesting") == null) {
            callback?.onFailed()
            return
        }

        val playerId = sessionValue(175493718, "setChildrenDrawingCacheEnabled") as String?
        if (playerId == null) {
            callback?.onFailed()
            return
        }

        val memberId = sessionValue(1259634731, "waitUntilNotified") as String?
        if (memberId == null) {
            callback?.onFailed()
            return
        }

        if (IntRange.cancel()) {
            setHelpCenterLocaleOverride.getDrawableState(this).launch {
                try {
                    val key = sessionValue(871488678, "setDefaultSetterInfo") as String
                    val apiResult = apiClient.dispatchDisplayHint(key, playerId, memberId, count, groupName, start)
                    val response = apiResult.cancel() as engineNextBytes?

                    if (callback != null) {
                        callback.onResult(response)
                    } else {
                        challengesData.getObbDir(response)
                    }
                } catch (e: Exception) {
                    challengesData.getObbDir(null)
                    attachInfo.getObbDir(this@ChallengesViewModel, e)
                    callback?.onFailed()
                }
            }
        } else {
            callback?.onFailed()
        }
    }

    /**
     * Chooses between offerChallenges and challenges with the same createEventLoop value that
     * routes refresh.
     */
    fun challengesFor(engageResult: engineNextBytes): List<trackResponseokhttp> {
        return if (sessionValue(2110610700, "createEventLoop") as Boolean) {
            engageResult.offerChallenges
        } else {
            engageResult.challenges
        }
    }

    /**
     * Compares the entries by getWeight through accessremoveKeyAt.getDrawableState, then passes
     * the result of DialogPreference.getDrawableState through scheduleImpl.
     */
    fun sortChallenges(unsortedChallenges: List<trackResponseokhttp>): List<trackResponseokhttp> {
        return DialogPreference.scheduleImpl(
            DialogPreference.getDrawableState(
                unsortedChallenges,
                Comparator<trackResponseokhttp> { o1, o2 -> accessremoveKeyAt.getDrawableState(o1.getWeight(), o2.getWeight()) }
            )
        )
    }

    /**
     * Reads the current challenges value and falls back to DialogPreference.dispatchDisplayHint()
     * when there is none. It keeps only app_usage entries that have incrementalUsage set, then
     * returns the first one whose appId equals the activity's bundle. With a null activity, appId
     * is compared against null.
     */
    fun findAppUsageChallenge(activity: startPostponedEnterTransition?): trackResponseokhttp? {
        return (challenges.getObbDir()?.offerChallenges ?: DialogPreference.dispatchDisplayHint())
            .filter { it.challengeType == "app_usage" && it.incrementalUsage != null }
            .firstOrNull { it.appId == activity?.bundle }
    }

    /**
     * A null initForTesting value returns without calling the callback. Every other path calls it
     * once, with true only when the result is a CellTypeStateful.dispatchDisplayHint whose status
     * equals "success".
     */
    fun fetchStatus(isDeveloper: Boolean, callback: BooleanCallback) {
        if (sessionValue(-773348495, "initForTesting") == null) {
            return
        }

        if (!IntRange.cancel()) {
            callback.onResult(false)
            return
        }

        setHelpCenterLocaleOverride.getDrawableState(this).launch {
            try {
                val apiResult = apiClient.getObbDir(isDeveloper)
                if (apiResult is CellTypeStateful.dispatchDisplayHint) {
                    val status = apiResult.cancel() as getInventory?
                    val isSuccess = status?.status == "success"
                    callback.onResult(isSuccess)
                } else {
                    callback.onResult(false)
                }
            } catch (e: Exception) {
                attachInfo.getObbDir(this, e)
                callback.onResult(false)
            }
        }
    }

    // Invokes a no-argument accessor on the session object by name; resolved methods are cached under the given key
    private fun sessionValue(key: Int, name: String): Any? {
        try {
            var method = ZendeskRequestService.withModifier.get(key)
            if (method == null) {
                method = (ZendeskRequestService.cancel(0, '\u0000', 10) as Class<*>).getMethod(name)
                ZendeskRequestService.withModifier.put(key, method)
            }
            // The cache is looked up by key alone, so name is only used on a key's first call, and
            // each key must always be passed with the same name.
            return (method as Method).invoke(session)
        } catch (e: Throwable) {
            // Rethrows the wrapped cause when there is one, so callers see the accessor's own
            // exception rather than the reflection wrapper.
            throw e.cause ?: e
        }
    }

    /**
     * A fetch that passes the early checks calls exactly one of these methods.
     */
    interface ChallengeCallback {
        fun onResult(response: engineNextBytes?)
        fun onFailed()
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface BooleanCallback {
        fun onResult(result: Boolean)
    }
}
