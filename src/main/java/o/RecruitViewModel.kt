/*
 * Holds the recruit screen state. It loads recruit data from RecruitRepository into recruitData,
 * sends referrer, share-permission and cheer requests, and derives points, rewards and recruit
 * lists from the latest recruitData value. Player, member and token ids come from the injected
 * session through invokeOnSession, which calls session methods by name using cached reflection.
 * Network calls run in viewModelScope, report back through the optional Callback and log failures
 * through AppLogger. The derived getters read recruitData.value, so they give zeros or empty lists
 * until a fetch or loadPostOnboardingChallenges has delivered data.
 */
package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.appsflyer.share.LinkGenerator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.time.DateTimeException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RecruitViewModel @Inject constructor(
    val session: Any,
    private val recruitApi: RecruitRepository,
    private val appsFlyerTracker: EventTracker,
    private val sharedPreferences: AppPreferences,
    private val application: BaseApplication
) : BaseViewModel(recruitApi, session) {
    /**
     * Written only through postSdk and exposed read-only as sdkLiveData.
     */
    private val sdkResult = MutableLiveData<SdkResult>()
    var isSignedUp: Boolean = false
    /**
     * Set to true only after setReferrer gets a response whose meta.success is true; nothing in
     * this class resets it.
     */
    var hasReferrer: Boolean = false
    val sdkLiveData: LiveData<SdkResult>
        get() = sdkResult
    /**
     * onSuccess carries the response body when the repository returned one. onFailure takes no
     * details because the cause is logged at the failure site.
     */
    interface Callback {
        fun onSuccess(data: ApiResponse? = null)
        fun onFailure()
    }

    /**
     * Every getter below reads the current value, so data sent with postValue from another thread
     * shows up only after the main thread has delivered it.
     */
    val recruitData = MutableLiveData<RecruitData>()

    fun fetchRecruits() {
        viewModelScope.launch {
            try {
                // This lookup is inside the try, so an exception from the session call is logged
                // rather than thrown. A Success with null data leaves recruitData unchanged.
                val playerId = invokeOnSession(1262302070, "access001") as String?
                when (val fetchResult = recruitApi.loadListPreference(playerId)) {
                    is NetworkResult.Success -> fetchResult.data?.let { data ->
                        recruitData.postValue(data)
                    }
                    else -> AppLogger.logError(this, "fetching Recruits Failed: $fetchResult.error")
                }
            } catch (e: Exception) {
                AppLogger.logException(this, e)
            }
        }
    }

    fun setReferrer(referrerId: Int, networkCallback: Callback? = null) {
        // These two lookups run before the coroutine and outside any try. A null id is reported
        // through onFailure synchronously, and an exception from the session call reaches the
        // caller of setReferrer.
        val playerId = invokeOnSession(1262302070, "access001") as String? ?: run {
            networkCallback?.onFailure()
            return
        }
        val memberId = invokeOnSession(-241439775, "PlaybackStateCompat") as String? ?: run {
            networkCallback?.onFailure()
            return
        }

        viewModelScope.launch {
            try {
                // The token may be null and is passed to the repository as is.
                val authToken = invokeOnSession(-844481318, "RatingCompat") as String?
                val setReferrerResult = recruitApi.fetchWebContent(
                    authToken,
                    playerId,
                    memberId,
                    referrerId
                )
                when (setReferrerResult) {
                    is NetworkResult.Success -> {
                        val responseBody = setReferrerResult.data
                        // A Success result alone is not enough; only meta.success == true counts.
                        // In that case the member update, the tracked event and hasReferrer all
                        // happen before onSuccess.
                        if (responseBody?.meta?.success == true) {
                            responseBody?.member?.let { member ->
                                updateMember(member)
                            }
                            appsFlyerTracker.logEvent("app_invite_recruit_signed_up")

                            hasReferrer = true

                            if (networkCallback != null)
                                networkCallback.onSuccess()
                        } else {
                            AppLogger.logError(this, "Set referrer failed: ${responseBody?.meta?.errors}")
                            networkCallback?.onFailure()
                        }
                    }
                    else -> AppLogger.logError(this, "Set referrer failed: ${setReferrerResult.data?.meta?.errors}").also {
                        networkCallback?.onFailure()
                    }
                }
            } catch (e: Exception) {
                // Any Exception thrown inside the coroutine ends here, and the callback still
                // receives onFailure.
                AppLogger.logException(this, e)
                networkCallback?.onFailure()
            }
        }
    }

    fun shareRecruitPermission(firstName: String?, shareRecruitData: Boolean, networkCallback: Callback? = null) {
        // A null first name fails at once, before any session or network call.
        if (firstName == null) {
            networkCallback?.onFailure()
            return
        }
        val playerId = invokeOnSession(1262302070, "access001") as String? ?: run {
            networkCallback?.onFailure()
            return
        }

        viewModelScope.launch {
            try {
                when (val result = recruitApi.updateSharePermission(
                    playerId,
                    firstName,
                    shareRecruitData
                )) {
                    is NetworkResult.Success -> result.data?.let {
                        // With a callback, a null body falls through the elvis to onSuccess() with
                        // its default null. Without a callback, both sides evaluate to null and
                        // nothing runs.
                        networkCallback?.onSuccess(it)
                    } ?: networkCallback?.onSuccess()
                    else -> {
                        networkCallback?.onFailure()
                        AppLogger.logError(this, "Share Permission Failed: $result.error")
                    }
                }
            } catch (e: Exception) {
                AppLogger.logException(this, e)
                networkCallback?.onFailure()
            }
        }
    }

    /**
     * Follows the same flow as shareRecruitPermission: a null player id fails synchronously, and
     * the response body, if any, goes to onSuccess.
     */
    fun cheerRecruit(recruitId: String, networkCallback: Callback? = null) {
        val playerId = invokeOnSession(1262302070, "access001") as String? ?: run {
            networkCallback?.onFailure()
            return
        }

        viewModelScope.launch {
            try {
                when (val result = recruitApi.sendCheer(
                    playerId,
                    recruitId
                )) {
                    is NetworkResult.Success -> result.data?.let {
                        networkCallback?.onSuccess(it)
                    } ?: networkCallback?.onSuccess()
                    else -> {
                        networkCallback?.onFailure()
                        AppLogger.logError(this, "cheer Failed: $result.error")
                    }
                }
            } catch (e: Exception) {
                AppLogger.logException(this, e)
                networkCallback?.onFailure()
            }
        }
    }

    /**
     * Each conversion earns 5 points, and every full block of ten adds one bonusSchedule entry
     * minus 5. For example, 23 conversions with schedule [15, 25] give 115 + 10 + 20 = 145. Null
     * data or null conversions give 0.
     */
    fun getConversionPoints(data: RecruitData? = recruitData.value): Int {
        var reward = 0
        val conversions = data?.conversions

        reward += conversions?.let {
            var localReward = 0
            localReward += it * 5
            if(it >= 10) {
                val schedule = data?.bonusSchedule
                schedule?.let { sched ->
                    for (i in 0 until (it/10)) {
                        if(i < sched.size) {
                            // The bonus replaces the flat 5 points of one conversion with the
                            // scheduled value. Blocks beyond the end of the schedule add nothing.
                            localReward += (sched[i] - 5)
                            }
                        }
                    }
            }
            localReward
        } ?: 0

        return reward
    }

    /**
     * Counts one unit per conversion plus sched[i] / 5 - 1 per full block of ten, using integer
     * division. For example, 23 conversions with [15, 25] give 23 + 2 + 4 = 29 units, so the
     * result is 29 * 45000 = 1305000.
     */
    fun getConversionReward(data: RecruitData? = recruitData.value): Int {
        var reward = 0
        val conversions = data?.conversions

        reward += conversions.let {
            var localReward = it ?: 0
            data?.bonusSchedule?.let { sched ->
                if(it ?: 0 >= 10) {
                    data?.bonusSchedule?.let { _ ->
                        for (i in 0 until ((it ?: 0)/10)) {
                            if(i < sched.size) {
                                localReward += (sched[i] / 5 - 1)
                            }
                        }
                    }
                }
            }
            localReward
        } ?: 0

        // Each unit is scaled by 9 * 5000, the same factor getBonusReward applies.
        return (reward * 9 * 5000)
    }

    fun getRecruitCount(data: RecruitData? = recruitData.value): Int {
        // The recruits list wins whenever it is non-null, so an empty list returns 0 even if
        // installs is positive.
        return data?.recruits?.size ?: data?.installs ?: 0
    }

    fun hasInstalls(data: RecruitData? = recruitData.value): Boolean {
        // When the session method returns true, data is not consulted.
        return invokeOnSession(-1811621600, "getFullyDrawnReporter") as Boolean || data?.installs?.let { it > 0 } ?: false
    }

    fun hasConversions(): Boolean {
        return getConversions() > 0
    }

    fun hasInProgressRecruits(): Boolean {
        return getInProgressRecruits().orEmpty().isNotEmpty()
    }

    fun getConversions(): Int {
        return recruitData.value?.conversions ?: 0
    }

    fun getInProgressRecruits(): List<Recruit>? {
        // The status must match the exact string "in_progress".
        return recruitData.value?.recruits?.filter { it.recruitmentStatus == "in_progress" }
    }

    /**
     * Unlike hasInstalls, this ignores the session value and always reads recruitData.
     */
    fun hasAnyInstalls() = (recruitData.value?.installs ?: 0) > 0

    /**
     * The listener is passed inside a WeakReference. A null context is reported to it
     * synchronously and no link is requested.
     */
    fun generateShareLink(context: Context?, shareId: String?, listener: LinkGenerator.ResponseListener) {
        context?.let { ctx ->
            InviteLinkGenerator.generateLink(
                context = ctx,
                shareId = shareId,
                viewModelStore = viewModelStore,
                responseListener = WeakReference(listener)
            )
        } ?: run {
            listener.onResponseError("Context is null")
        }
    }

    fun loadPostOnboardingChallenges() {
        // Replaces whatever recruitData held with mock data built from the application context.
        recruitData.postValue(
            MockDataProvider.loadChallengesPostOnboardingMock(application.applicationContext)
        )
    }

    /**
     * Keeps only "in_progress" recruits. waitingOnCooldown comes from hasRecentDate keyed by the
     * id's string form, and a null id gives false.
     */
    fun getRecruitSummaries(): ArrayList<RecruitSummary> {
        return ArrayList<RecruitSummary>().apply {
            recruitData.value?.recruits?.forEach {
                if (it.recruitmentStatus == "in_progress") {
                    add(
                        RecruitSummary(
                            id = it.id,
                            firstName = it.firstName,
                            recruitmentStartedAt = it.recruitmentStartedAt?.let { it1 ->
                                DateHelper.parseDate(
                                    it1
                                )
                            },
                            recruitmentProgress = it.recruitmentProgress,
                            waitingOnCooldown = it.id?.let { it1 -> hasRecentDate(it1.toString()) } ?: false
                        )
                    )
                }
            }
        }
    }

    fun saveCurrentYear(id: String) {
        // Stores DateHelper.currentDate() as a Long under the given id.
        sharedPreferences.putLong(id, DateHelper.currentDate())
    }

    /**
     * Returns true when nothing is stored under id or the stored time is more than a day old, and
     * false when the stored text fails to parse.
     */
    private fun hasRecentDate(id: String): Boolean {
        if(sharedPreferences.getString(id) != "") {
            try {
                // The elapsed milliseconds are compared with exactly 24 hours, so a value stored
                // 25 hours ago gives true and one stored 23 hours ago gives false.
                return System.currentTimeMillis() - DateHelper.parseDate(
                        sharedPreferences.getString(id)
                    ) > TimeUnit.DAYS.toMillis(1)
            }
            catch (e: DateTimeException) {
                return false
            }
        }
        return true
    }


    /**
     * The position in the sorted list, counted from 1, becomes the count passed to getBonusReward.
     * The 10th, 20th and later multiples of ten therefore take bonusSchedule values, and all
     * others get the base reward.
     */
    fun getCompletedRecruits(): List<CompletedRecruit> {
         return ArrayList<CompletedRecruit>().apply {
             // Elvis binds tighter than >=, so a null progress counts as 0 and is excluded.
             recruitData.value?.recruits?.filter { it.recruitmentProgress ?: 0 >= 100 }?.let { ri ->
                 try {
                     // The sort key is the first ten characters with dashes removed, read as an
                     // Int, so text starting YYYY-MM-DD sorts as YYYYMMDD. compareValues puts null
                     // dates first.
                     ri.sortedWith { o1, o2 ->
                         compareValues(
                             o1.recruitmentCompletedAt?.let { datum ->
                                 datum.take(10).replace("-", "").toInt()
                             },
                             o2.recruitmentCompletedAt?.let { datum ->
                                 datum.take(10).replace("-", "").toInt()
                             }
                         )
                     }
                 }catch (e: NumberFormatException) {
                     // If any key fails to parse, the filtered list is kept in its original order.
                     AppLogger.logException(this@RecruitViewModel, e)
                     ri
                 }
             }?.let { it ->
                 it.mapIndexed { index, item ->
                     CompletedRecruit(
                         invitationText = item.firstName,
                         value = getBonusReward(index + 1),
                         recruitDate = item.recruitmentCompletedAt?.let { date -> DateHelper.formatDate(date) }
                     )
                 }
             }?.let { addAll(it) }
         }
    }

    private fun getBonusReward(count: Int): Int {
        var tempReward = 5

        // Only positive multiples of ten look up the schedule, at index count / 10 - 1. For
        // example, count 20 with [15, 25] uses 25. A missing entry keeps 5.
        if(count % 10 == 0 && count > 0) {
            if (recruitData.value?.bonusSchedule != null) {
                tempReward = recruitData.value!!.bonusSchedule?.getOrNull(count/10 - 1) ?: 5
            }
        }
        // Integer division: 5 gives 45000, 25 gives 225000, and 12 gives 2 * 45000 = 90000.
        return tempReward/5 * 9 * 5000
    }

    fun postSdk(sdk: SdkResult) {
        sdkResult.postValue(sdk)
    }

    // Calls a no-argument method of the session by name, caching the resolved Method per key.
    private fun invokeOnSession(cacheKey: Int, methodName: String): Any? {
        try {
            // The cache is shared across calls and keyed by cacheKey, so each key must always be
            // used with the same method name.
            var method = ReflectionCache.methodCache[cacheKey]
            if (method == null) {
                // getMethod finds only public methods, inherited ones included, that take no
                // arguments.
                method = (ReflectionCache.resolveClass(0, 21, '\u3dfc') as Class<*>).getMethod(methodName)
                ReflectionCache.methodCache[cacheKey] = method
            }
            return (method as Method).invoke(session)
        } catch (e: Throwable) {
            // Unwraps the InvocationTargetException that Method.invoke wraps around exceptions, so
            // callers see the session method's own exception.
            throw e.cause ?: e
        }
    }

}
