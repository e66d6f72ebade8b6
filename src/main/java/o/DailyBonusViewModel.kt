/*
 * Holds the points balance, progress percentage, points history and reward lists for a daily bonus
 * screen, and exposes each through read-only LiveData. Each load runs on viewModelScope. The
 * member and player ids come from getViewModelStore() or from reflective calls on sessionStore,
 * and the token comes from another reflective call. ApiRepository returns ApiResult values, which
 * are unwrapped, cast and posted. Posting points leads into setPoints, which recomputes progress,
 * and into refreshRewards, which rebuilds the date-sorted reward list through buildHistory;
 * claimDailyBonus reads the last posted module data, so it does nothing until a module has been
 * posted.
 */
package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.HashMap
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min
import kotlin.math.sign
import account.EarnPointsConfig
import com.brisania.lr_android.ui.rooms.surveys.SurveyCompletionFragment
import com.brisania.lr_android.ui.rooms.surveys.SurveyWebViewFragment
import common.AppLogger
import o.RewardHistoryItem as ViewModelProviderFactory
import javax.inject.Inject

/**
 * View model for daily bonus feature.
 * Manages points, progress, points history, and daily bonus claims.
 */
class DailyBonusViewModel @Inject constructor(
    private val repository: ApiRepository,
    private val sessionStore: Any,
    private val timeProvider: TimeProvider,
    private val surveyFragment: SurveyCompletionFragment,
) : BaseViewModel(repository, sessionStore) {

    /**
     * Starts at 0 so getPointsValue and setPoints have a value before any load; it is written only
     * through setPoints.
     */
    private var points = MutableLiveData(0)
    /**
     * Percent toward the target, capped at 100; it has no value until incrementPoints first posts,
     * and a negative points value posts a negative percent.
     */
    private var progress = MutableLiveData<Int>()
    /**
     * Filled by fetchUserPoints from loadTriple, while rewards below is filled by buildHistory.
     */
    private val history = MutableLiveData<ArrayList<ViewModelProviderFactory>>()
    private val rewards = MutableLiveData<ArrayList<ViewModelProviderFactory>>()
    /**
     * moduleLive takes writes through postModule; moduleData is the read-only view handed out and
     * read by claimDailyBonus.
     */
    private val moduleLive = MutableLiveData<IgniteServiceViewModel_HiltModulesKeyModule>()
    private val moduleData: LiveData<IgniteServiceViewModel_HiltModulesKeyModule> = moduleLive

    fun getPoints(): LiveData<Int> = points

    fun getProgress(): LiveData<Int> = progress

    fun getHistory(): LiveData<ArrayList<ViewModelProviderFactory>> = history

    fun getRewardData(): LiveData<ArrayList<ViewModelProviderFactory>> = rewards

    fun getModuleData(): LiveData<IgniteServiceViewModel_HiltModulesKeyModule> = moduleData

    fun getPointsValue(): Int {
        // A value just passed to postValue is not visible here until the main thread applies it.
        return points.value ?: 0
    }

    /**
     * Sets new points value if different from current.
     * Recalculates the progress for the new points value.
     *
     * @param value New points value
     */
    fun setPoints(value: Int?) {
        if (value == null) return
        val currentValue = points.value

        // Compares against the applied value, so a number still pending from an earlier postValue
        // is not seen here.
        if (currentValue == null || currentValue != value) {
            points.postValue(value)

            // Recomputes progress with the default config, read reflectively from sessionStore on
            // this call; the returned percent is dropped.
            incrementPoints(value)
        }
    }

    /**
     * postValue can be called from any thread; if several posts happen before the main thread
     * runs, observers see only the last one.
     */
    private fun postModule(module: IgniteServiceViewModel_HiltModulesKeyModule) {
        moduleLive.postValue(module)
    }

    /**
     * Converts a points value that may arrive as a double or an integer.
     */
    fun parsePoints(value: Any?): Int =
        when (value) {
            is Double -> value.toInt()
            is Int -> value
            else -> 0
        }

    /**
     * Posts the progress towards the points target in percent, capped at 100.
     *
     * @param value Current points value
     * @param config Configuration holding the points target
     * @return Capped progress value
     */
    fun incrementPoints(
        value: Int,
        config: EarnPointsConfig? =
            invokeCached(-1752333670, "addMenuProvider", sessionStore) as EarnPointsConfig?,
    ): Int {
        // A null config or a null earnPoints falls back to a target of 45000; for example, 9000
        // points gives 9000 / 45000 * 100 = 20.
        val target = config?.earnPoints ?: 45000
        // Float division avoids integer truncation; with a target of 0, positive points give
        // Infinity, which toInt turns into Int.MAX_VALUE and the cap makes 100, while 0 points
        // give NaN, which becomes 0.
        val percent = (value.toFloat() / target * 100).toInt()
        // For example, 50000 points against 45000 gives 111, which is posted and returned as 100.
        return if (percent >= PROGRESS_MAX) {
            progress.postValue(PROGRESS_MAX)
            PROGRESS_MAX
        } else {
            progress.postValue(percent)
            percent
        }
    }

    /**
     * Posts a module built from the stored user's daily points and the fetched history; a missing
     * id ends the coroutine without logging.
     */
    private fun loadPoints() {
        viewModelScope.launch {
            try {
                val user = getViewModelStore()
                val memberId = user.memberId ?: return@launch
                val playerId = user.playerId ?: return@launch
                // Without a current session, no request is sent and result stays null, which falls
                // through to the log line below.
                val result =
                    if (SessionManager.currentSession() != null) {
                        val token = invokeCached(-844481318, "RatingCompat", sessionStore) as String
                        repository.getDailyPointsHistory(token, playerId, memberId)
                    } else {
                        null
                    }
                if (result is ApiResult.Success) {
                    // parsePoints accepts a Double or an Int and turns anything else, including
                    // null, into 0.
                    val dailyPoints = parsePoints(user.dailyPoints)
                    val pointsHistory =
                        (result.data as ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl?)
                            ?.dailyPointsHistory
                    // The history is used only if it is a HashMap; any other type, or null, is
                    // replaced by an empty map.
                    postModule(
                        IgniteServiceViewModel_HiltModulesKeyModule(
                            dailyPoints,
                            (pointsHistory as? HashMap<String, Int?>) ?: HashMap<String, Int?>()
                        )
                    )
                    return@launch
                }
                AppLogger.log(this, "Unable to fetch Points")
            } catch (e: Exception) {
                AppLogger.logError(this, e)
            }
        }
    }

    /**
     * Posts earned points, then refreshes points, history and module data.
     * Reports the outcome to [callback].
     */
    fun postPoints(pointsParams: NavigationHeaderViewModel_HiltModulesKeyModule, callback: PointsCallback) {
        // Sends the points, then fetches history before the post's result is examined, so the
        // history request runs even when the post failed.
        viewModelScope.launch {
            try {
                val user = getViewModelStore()
                val memberId = user.memberId ?: return@launch
                val playerId = user.playerId ?: return@launch
                val token = invokeCached(-844481318, "RatingCompat", sessionStore) as String
                val result =
                    repository.loadLong(
                        token,
                        playerId,
                        memberId,
                        pointsParams.points,
                        pointsParams.title,
                        pointsParams.description,
                        pointsParams.message,
                        pointsParams.category,
                        pointsParams.completed,
                        pointsParams.period,
                        timeProvider.now(),
                    )
                // The history fetch needs a current session and yields null without one; in that
                // case the module gets an empty history.
                val historyMemberId = user.memberId ?: return@launch
                val historyPlayerId = user.playerId ?: return@launch
                val historyResult =
                    if (SessionManager.currentSession() != null) {
                        val historyToken = invokeCached(-844481318, "RatingCompat", sessionStore) as String
                        repository.getDailyPointsHistory(historyToken, historyPlayerId, historyMemberId)
                    } else {
                        null
                    }
                when (result) {
                    is ApiResult.Success -> {
                        // When the success carries no data, neither callback method is called; the
                        // same holds for the early returns on missing ids above.
                        val balance = result.data as MultiSelectListPreferenceDialogFragmentCompat?
                        if (balance != null) {
                            // setPoints also recomputes progress, and refreshRewards then rebuilds
                            // the reward list from a fresh history fetch.
                            setPoints(balance.balance)
                            onAccepted()
                            refreshRewards()
                            // Here the daily points come from the post's response, not from the
                            // stored user as in loadPoints.
                            val dailyPoints = balance.dailyPoints ?: 0
                            val pointsHistory =
                                (historyResult?.data as ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl?)
                                    ?.dailyPointsHistory
                            postModule(
                                IgniteServiceViewModel_HiltModulesKeyModule(
                                    dailyPoints,
                                    pointsHistory ?: HashMap<String, Int?>()
                                )
                            )
                            // The refreshes launched above may still be running when onSuccess is
                            // called.
                            callback.onSuccess()
                        }
                    }

                    is ApiResult.Error -> {
                        AppLogger.log(this, result.message ?: "")
                        callback.onFailure()
                    }

                    else -> {
                        // Any ApiResult other than Success or Error is logged and reported as a
                        // failure, the same way as an error.
                        AppLogger.log(this, result.message ?: "")
                        callback.onFailure()
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the requests, from the casts, or rethrown by invokeCached all
                // land here and count as a failure.
                AppLogger.logError(this, e)
                callback.onFailure()
            }
        }
    }

    /**
     * Posts earned points and refreshes the points value.
     */
    fun postPoints(pointsParams: NavigationHeaderViewModel_HiltModulesKeyModule) {
        // Sends the same request as the callback variant, but refreshes only the balance and
        // reward list; module data is not updated and no caller hears the outcome.
        viewModelScope.launch {
            try {
                val user = getViewModelStore()
                val memberId = user.memberId ?: return@launch
                val playerId = user.playerId ?: return@launch
                val token = invokeCached(-844481318, "RatingCompat", sessionStore) as String
                val result =
                    repository.loadLong(
                        token,
                        playerId,
                        memberId,
                        pointsParams.points,
                        pointsParams.title,
                        pointsParams.description,
                        pointsParams.message,
                        pointsParams.category,
                        pointsParams.completed,
                        pointsParams.period,
                        timeProvider.now(),
                    )
                when (result) {
                    is ApiResult.Success -> {
                        val balance = result.data as MultiSelectListPreferenceDialogFragmentCompat?
                        if (balance != null) {
                            setPoints(balance.balance)
                            refreshRewards()
                        }
                    }

                    is ApiResult.Error -> {
                        AppLogger.log(this, result.message ?: "")
                    }

                    else -> {
                        AppLogger.log(this, result.message ?: "")
                    }
                }
            } catch (e: Exception) {
                AppLogger.logError(this, e)
            }
        }
    }

    /**
     * Offers the daily bonus once the user holds enough points
     * and has not claimed it yet.
     */
    fun claimDailyBonus() {
        // Built before any check so the offer's action can reuse it; title and description each
        // format their own LocalDateTime.now(), and the bonus is sent with 0 points, completed
        // false, ENGAGEMENT category and DAY period.
        val dailyBonusParams =
            NavigationHeaderViewModel_HiltModulesKeyModule(
                0,
                "Daily Bonus ${
                    DateFormatting.format(
                        LocalDateTime.now(),
                        DatePattern.DEFAULT.pattern
                    )
                }",
                "Daily Bonus ${
                    DateFormatting.format(
                        LocalDateTime.now(),
                        DatePattern.DEFAULT.pattern
                    )
                }",
                "You just earned points!",
                NavigationHeaderViewModel_HiltModulesKeyModule.Category.ENGAGEMENT.value,
                false,
                NavigationHeaderViewModel_HiltModulesKeyModule.Period.DAY.value,
            )
        // Nothing happens until loadPoints, postPoints or refreshHistory has posted a module.
        val currentModule = moduleData.value
        if (currentModule != null) {
            // Declared var and captured by the offer's lambda below, which flips it.
            var claimedToday = PointsHistory(currentModule.history).isClaimed(0)
            val user = getViewModelStore()
            // Reflective read on sessionStore with the current user; the invoked method must
            // return a Boolean for this cast to succeed.
            val isBonusClaimed =
                invokeCached(
                    -1449808895,
                    "read",
                    sessionStore,
                    arrayOf(UserProfile::class.java),
                    arrayOf(user)
                ) as Boolean
            // The offer is shown only when the module's points are at least 5000 and the stored
            // flag says the bonus is not yet claimed.
            if (currentModule.points >= 5000) {
                if (!isBonusClaimed) {
                    // The cast requires the injected surveyFragment to be a SurveyWebViewFragment,
                    // otherwise it throws ClassCastException.
                    BonusOfferPresenter(surveyFragment as SurveyWebViewFragment)
                        .show("daily-bonus") {
                            // Setting claimedToday before posting means a second run of the same
                            // lambda posts nothing.
                            if (!claimedToday) {
                                claimedToday = true
                                postPoints(dailyBonusParams)
                            }
                        }
                }
            }
        }
    }

    /**
     * Reads points history and updates reward data.
     * Sums points by date and creates reward entries.
     *
     * @param impl Rewards implementation containing points history
     * @return Processed reward data list
     */
    fun buildHistory(
        impl: ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl
    ): ArrayList<ViewModelProviderFactory> {
        // Accumulates points per date key before the totals become reward entries.
        val finalMap = HashMap<String, Int?>()
        val rewardData = ArrayList<ViewModelProviderFactory>()

        impl.dailyPointsHistory?.let { history ->
            if (history.isNotEmpty()) {
                history.forEach { (dates, points) ->
                    if (!finalMap.containsKey(dates)) {
                        // The first entry for a date stores its points as they are, null included.
                        finalMap[dates] = points
                    } else {
                        // A repeated date adds to the stored total, so 10 then 5 gives 15; a null
                        // on either side makes the total null from then on.
                        finalMap[dates] = if (points != null) finalMap[dates]?.plus(points) else null
                    }
                }
                // HashMap iteration order is unspecified, which is why the list is sorted below.
                finalMap.forEach { (dates, points) ->
                    rewardData.add(
                        ViewModelProviderFactory(
                            "",
                            dates,
                            "",
                            "",
                            points,
                        )
                    )
                }
            }
        }

        // Sorting compares the dates strings, so the order is lexicographic; lists with zero or
        // one entry are left as they are.
        rewardData.takeIf { it.size > 1 }?.sortWith(
            compareBy { it.dates }
        )

        // The list is posted even when empty, which replaces any earlier rewards for observers.
        rewards.postValue(rewardData)

        return rewardData
    }

    /**
     * Returns as soon as loadPoints has launched its coroutine; the fetch finishes later on
     * viewModelScope.
     */
    override suspend fun onLoad(context: Context) {
        loadPoints()
    }

    /**
     * Reloads the points history and posts it together with [dailyPoints].
     */
    fun refreshHistory(dailyPoints: Int) {
        // onAccepted does the fetch; this listener pairs its result with the caller's dailyPoints,
        // so a module is posted only on a successful response with data.
        onAccepted(
            object : HistoryListener {
                override fun onHistory(history: Map<String, Int?>) {
                    postModule(IgniteServiceViewModel_HiltModulesKeyModule(dailyPoints, history))
                }
            }
        )
    }

    /**
     * Reloads the reward data.
     */
    fun refreshRewards() {
        // Both ids must be non-null or nothing is fetched; the second id goes in the player
        // position and the first in the member position, matching the getDailyPointsHistory call
        // in loadPoints.
        val primaryId = invokeCached(-241439775, "PlaybackStateCompat", sessionStore) as String? ?: return
        val secondaryId = invokeCached(1262302070, "access001", sessionStore) as String? ?: return
        viewModelScope.launch {
            try {
                // The token is read inside the coroutine, so a failing token call is logged here
                // rather than thrown to the caller.
                val token = invokeCached(-844481318, "RatingCompat", sessionStore) as String
                val result = repository.getDailyPointsHistory(token, secondaryId, primaryId)
                if (result is ApiResult.Success) {
                    val pointsHistory =
                        result.data as ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl?
                    if (pointsHistory != null) {
                        // buildHistory posts to rewards itself, so its return value is not needed
                        // here.
                        buildHistory(pointsHistory)
                    }
                }
            } catch (e: Exception) {
                AppLogger.logError(this, e)
            }
        }
    }

    /**
     * Reloads the member's recent points (the reward history) into [getHistory]. Written from the
     * points history screen, which calls it; the ids are read as in [refreshRewards].
     */
    fun fetchUserPoints() {
        // Returns early, without logging, when either id is missing.
        val primaryId = invokeCached(-241439775, "PlaybackStateCompat", sessionStore) as String? ?: return
        val secondaryId = invokeCached(1262302070, "access001", sessionStore) as String? ?: return
        viewModelScope.launch {
            try {
                val token = invokeCached(-844481318, "RatingCompat", sessionStore) as String
                // loadTriple takes the same token and id order as getDailyPointsHistory in
                // refreshRewards.
                val result = repository.loadTriple(token, secondaryId, primaryId)
                if (result is ApiResult.Success) {
                    // A success without data leaves history unchanged.
                    result.data?.let { history.postValue(it) }
                }
            } catch (e: Exception) {
                AppLogger.logError(this, e)
            }
        }
    }

    /**
     * Reloads the points history and hands it to [listener].
     */
    fun onAccepted(listener: HistoryListener? = null) {
        // Uses the same id checks as refreshRewards; with no listener, the fetched history is
        // discarded.
        val primaryId = invokeCached(-241439775, "PlaybackStateCompat", sessionStore) as String? ?: return
        val secondaryId = invokeCached(1262302070, "access001", sessionStore) as String? ?: return
        viewModelScope.launch {
            try {
                val token = invokeCached(-844481318, "RatingCompat", sessionStore) as String
                val result = repository.getDailyPointsHistory(token, secondaryId, primaryId)
                if (result is ApiResult.Success) {
                    val pointsHistory =
                        result.data as ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl?
                    if (pointsHistory != null) {
                        // A null dailyPointsHistory reaches the listener as an empty map, so the
                        // listener never receives null.
                        listener?.onHistory(pointsHistory.dailyPointsHistory ?: emptyMap())
                    }
                }
            } catch (e: Exception) {
                AppLogger.logError(this, e)
            }
        }
    }

    /**
     * Invokes [methodName] on [target] through the shared reflective method cache,
     * rethrowing the cause of any failure.
     */
    private fun invokeCached(
        cacheKey: Int,
        methodName: String,
        target: Any,
        parameterTypes: Array<Class<*>> = emptyArray(),
        args: Array<Any?> = emptyArray(),
    ): Any? {
        try {
            // The cache is keyed only by cacheKey, so each key must always be used with the same
            // methodName and parameterTypes; the first lookup under a key decides which Method it
            // returns.
            var method = ActiveAnnouncementTileFragment.methodCache[cacheKey]
            if (method == null) {
                // The class comes from resolveClass with fixed arguments, and getMethod finds only
                // public methods, inherited ones included.
                method = (ActiveAnnouncementTileFragment.resolveClass(0, 21, 15868.toChar()) as Class<*>)
                    .getMethod(methodName, *parameterTypes)
                ActiveAnnouncementTileFragment.methodCache[cacheKey] = method
            }
            // Method.invoke wraps any exception thrown by the called method in
            // InvocationTargetException.
            return (method as Method).invoke(target, *args)
        } catch (e: Throwable) {
            // Rethrowing the cause hands callers the called method's own exception; a Throwable
            // with no cause is rethrown unchanged.
            throw e.cause ?: e
        }
    }

    /**
     * Listener for the outcome of posting points
     */
    interface PointsCallback {
        /**
         * Called when the points were posted
         */
        fun onSuccess()

        /**
         * Called when posting the points failed
         */
        fun onFailure()
    }

    /**
     * Listener for history updates
     */
    interface HistoryListener {
        /**
         * Called when history data is received
         */
        fun onHistory(history: Map<String, Int?>)
    }

    /**
     * Orders DailyPoint entries by date, latest first.
     */
    class DateKeyComparator : Comparator<DailyPoint> {
        override fun compare(o1: DailyPoint, o2: DailyPoint): Int {
            // Taking o2 first reverses the order: dashes are removed and the digits parsed, so the
            // larger number sorts first; a null date sorts after every non-null one, and digits
            // that do not fit an Int throw NumberFormatException.
            val d1 = o2.date?.replace("-", "")?.toInt()
            val d2 = o1.date?.replace("-", "")?.toInt()
            return compareValues(d1, d2)
        }
    }

    /** Hears how a reward submitted for the player came out (account setup complete's push reward). */
    interface RewardListener { fun onRewardGranted(); fun onRewardFailed() }

    /**
     * The cap is used by incrementPoints for both the posted and the returned progress.
     */
    companion object {
        /**
         * Maximum progress value in percent
         */
        private const val PROGRESS_MAX = 100
    }
}
