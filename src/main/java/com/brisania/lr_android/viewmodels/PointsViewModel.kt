/*
 * Keeps a member's point balance, progress toward an earn-points goal, recent point entries and a
 * per-day points history in LiveData, and refreshes them from MemberRepository. The refreshes run
 * in viewModelScope coroutines, and only when NetworkMonitor reports a connection. refresh builds
 * a PointsState from the daily points data. addPoints saves an item, then re-reads the balance,
 * the daily history and the recent entries. grantDailyBonus reads the last posted PointsState and,
 * through RewardGranter, calls addPoints with a computed bonus. Every value is published with
 * postValue, so observers see it asynchronously, and failures are logged through ErrorLogger
 * rather than thrown.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.ui.pointHistory.PointHistoryItem
import com.brisania.lr_android.ui.pointHistory.PointsState
import com.brisania.lr_android.utils.AdvertisingIdProvider
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.BonusCalculator
import com.brisania.lr_android.utils.DateHelper
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.NetworkMonitor
import com.brisania.lr_android.utils.RewardGranter
import b3.EarnPointsConfig
import i3.PointsBalanceInfo
import q2.DailyPointsData
import q2.PointsHistoryEntry
import q2.date
import kotlinx.coroutines.launch

class PointsViewModel(
    private val userManager: UserManager,
    private val repository: MemberRepository,
    private val storage: SharedPreferencesStorage,
    private val application: BaseApplication
) : ViewModel(), Initializable {

    /**
     * Every method that calls the repository checks this first and does nothing at all when there
     * is no connection.
     */
    private val connectivity = NetworkMonitor(application.applicationContext)

    private val points = MutableLiveData<Int>()
    private val progress = MutableLiveData<Int>()
    private val recentPoints = MutableLiveData<ArrayList<PointsHistoryEntry>>()
    private val pointsHistory = MutableLiveData<ArrayList<PointsHistoryEntry>?>()

    /**
     * A single item reused for each daily bonus: grantDailyBonus overwrites only its points. The
     * title and date strings are built once, when the view model is created, so they keep that
     * creation day's date.
     */
    private var bonusPoints: PointHistoryItem = PointHistoryItem(
        0,
        "Daily Bonus ${DateHelper.currentDate()}",
        "Daily Bonus ${DateHelper.currentDate()}",
        "You just earned points!",
        "engagement",
        false
    )

    /**
     * postPointsState is the only writer; the value is exposed read-only through pointsState.
     */
    private val pointsStateSource = MutableLiveData<PointsState?>()
    private val pointsState: LiveData<PointsState?> = pointsStateSource

    fun getPointsLiveData(): LiveData<Int> {
        return points
    }

    fun getPointsHistory(): LiveData<ArrayList<PointsHistoryEntry>?> {
        return pointsHistory
    }

    fun getPointsState(): LiveData<PointsState?> {
        return pointsState
    }

    fun getProgress(): LiveData<Int> {
        return progress
    }

    fun getRecentPointsLiveData(): LiveData<ArrayList<PointsHistoryEntry>> {
        return recentPoints
    }

    override suspend fun refresh(context: Context) {
        fetchDailyPoints()
    }

    /**
     * Returns 0 until a value has been delivered; a pending postValue is not yet visible here.
     */
    fun getPoints(): Int {
        return points.value ?: 0
    }

    /**
     * The request is skipped when there is no advertising id, which leaves response null and leads
     * to the warning branch.
     */
    private fun fetchDailyPoints() {
        if (connectivity.isConnected()) {
            viewModelScope.launch {
                try {
                    val member = Member.current()
                    val adId = AdvertisingIdProvider.advertisingId()
                    var response: ApiResult<*>? = null
                    if (adId != null) {
                        response = repository.fetchDailyPointsData(member.playerId)
                    }
                    if (response is ApiResult.Success<*>) {
                        // Today's points come from the cached Member, not from the response; a
                        // dailyPoints value that is not a Double counts as 0.
                        val todaysPoints: Int = ((member.dailyPoints as? Double) ?: 0.0).toInt()
                        // A missing or differently typed history falls back to an empty map.
                        val dailyPoints =
                            (response.data as DailyPointsData?)?.dailyPointsHistory as? HashMap<String?, Int?>
                                ?: hashMapOf()
                        postPointsState(
                            PointsState(todaysPoints, dailyPoints)
                        )
                    } else {
                        ErrorLogger.logWarning(this, "Unable to fetch Points")
                    }
                } catch (ex: Exception) {
                    ErrorLogger.logError(this, ex)
                }
            }
        }
    }

    // Posts and returns the progress towards the earn-points goal in percent, capped at 100
    fun updateProgress(amount: Int, config: EarnPointsConfig? = userManager.earnPointsConfig()): Int? {
        // Falls back to a goal of 45000. For example, 9000 points gives 9000 / 45000 * 100 = 20,
        // and 50000 points gives 111, which is capped at 100.
        val requiredPoints =
            config?.earnPoints ?: 45000
        var percent = ((amount.toFloat() / requiredPoints) * 100).toInt()
        percent = if (percent >= 100) 100 else percent
        progress.postValue(percent)
        return percent
    }

    /**
     * Null is ignored, and so is a value equal to the one already delivered. A change also updates
     * the session member and recomputes progress.
     */
    fun setPoints(newPoints: Int?) {
        if (newPoints != null && (points.value == null || points.value != newPoints)) {
            points.postValue(newPoints)
            userManager.session().member.points = newPoints
            updateProgress(newPoints)
        }
    }

    /**
     * Only the LiveData is reset; the session member's points and the progress are left unchanged.
     */
    fun resetPoints() {
        points.postValue(0)
    }

    /**
     * The daily data is fetched before the save result is checked, so it is requested even when
     * the save fails.
     */
    fun addPoints(item: PointHistoryItem) {
        if (connectivity.isConnected()) {
            viewModelScope.launch {
                try {
                    val session = userManager.session()
                    val addResponse = repository.savePoints(
                        session.memberId,
                        item.points,
                        item.title,
                        item.date,
                        item.description,
                        item.category,
                        item.isBonus
                    )
                    var pointsResponse: ApiResult<*>? = null
                    if (AdvertisingIdProvider.advertisingId() != null) {
                        pointsResponse = repository.fetchDailyPointsData(session.playerId)
                    }

                    // The balance returned by the save drives setPoints. getDailyPoints and
                    // getRecentPoints each launch their own coroutine, so they finish
                    // independently of this one.
                    if (addResponse is ApiResult.Success<*>) {
                        (addResponse.data as PointsBalanceInfo?)?.let { balanceInfo ->
                            setPoints(balanceInfo.balance)
                            getDailyPoints()
                            getRecentPoints()
                            // Today's points come from the save response here, not from the cached
                            // Member as in fetchDailyPoints.
                            val todaysPoints: Int = balanceInfo.dailyPoints ?: 0
                            var dailyPoints: Map<String?, Int?>? = null
                            if (pointsResponse != null) {
                                dailyPoints = (pointsResponse.data as DailyPointsData?)
                                    ?.dailyPointsHistory as Map<String?, Int?>?
                            }
                            postPointsState(
                                PointsState(todaysPoints, (dailyPoints ?: hashMapOf<String?, Int?>()) as HashMap<String?, Int?>)
                            )
                        }
                    } else {
                        // Logs the repository's error message, or an empty string when there is
                        // none.
                        ErrorLogger.logWarning(
                            this,
                            addResponse.errorMessage() ?: ""
                        )
                    }
                } catch (ex: Exception) {
                    ErrorLogger.logError(this, ex)
                }
            }
        }
    }

    /**
     * The fetched data goes to buildPointsHistory, which posts pointsHistory. Without an
     * advertising id the coroutine ends with nothing posted.
     */
    fun getDailyPoints() {
        if (connectivity.isConnected()) {
            viewModelScope.launch {
                try {
                    val adId = AdvertisingIdProvider.advertisingId()
                    if (adId == null) {
                        return@launch
                    }
                    val member = Member.current()
                    val pointsResponse = repository.fetchDailyPointsData(member.playerId)
                    (pointsResponse.data as DailyPointsData?)?.let {
                        buildPointsHistory(it)
                    }
                } catch (ex: Exception) {
                    ErrorLogger.logError(this, ex)
                }
            }
        }
    }

    /**
     * A state equal to the current value is not reposted. The comparison is against the delivered
     * value, not one still pending.
     */
    private fun postPointsState(state: PointsState) {
        if (state != pointsStateSource.value) {
            pointsStateSource.postValue(state)
        }
    }

    /**
     * Needs a PointsState to have been delivered, at least 5000 of today's points and no bonus
     * recorded yet. The multiplier is 0 mapped to 1, capped at 5, then times 500: 0 gives 500, 3
     * gives 1500, and 7 gives 2500.
     */
    fun grantDailyBonus() {
        val state = pointsState.value
        if (state != null) {
            var multiplier = BonusCalculator(state.dailyPointsHistory).calculate(0)
            val hasBonus = userManager.hasDailyBonus()
            if (state.points >= 5000 && !hasBonus) {
                RewardGranter(storage).grant("daily-bonus",
                    object : RewardGranter.RewardCallback {
                        override fun onSuccess() {
                            multiplier = if (multiplier == 0) 1 else multiplier
                            bonusPoints.points = (minOf(multiplier, 5) * 500)
                            addPoints(bonusPoints)
                        }

                        override fun onFailure() {
                            ErrorLogger.logFailure(this, "DailyBonus point grant failed!")
                        }
                    })
            }
        }
    }

    /**
     * Nothing is fetched when the current member has no memberId.
     */
    fun getRecentPoints() {
        if (connectivity.isConnected()) {
            viewModelScope.launch {
                try {
                    val memberId = Member.current().memberId
                    if (memberId != null) {
                        val response = repository.fetchRecentPoints(memberId)
                        (response.data as ArrayList<PointsHistoryEntry>?)?.let {
                            recentPoints.postValue(it)
                        }
                    }
                } catch (ex: Exception) {
                    ErrorLogger.logError(this, ex)
                }
            }
        }
    }

    /**
     * Turns the per-day map into one entry per key. The key becomes the entry's date, its value
     * becomes the points, and the other text fields are empty strings. Keys come from a single
     * map, so each one reaches pointsMap once.
     */
    fun buildPointsHistory(pointsData: DailyPointsData): ArrayList<PointsHistoryEntry> {
        val pointsMap = hashMapOf<String?, Int?>()
        val pointsList = arrayListOf<PointsHistoryEntry>()

        pointsData.dailyPointsHistory?.let { data ->
            if (data.isNotEmpty()) {
                for (key in data.keys) {
                    if (!pointsMap.containsKey(key)) {
                        pointsMap[key] = data[key]
                    } else {
                        val points = if (data[key] != null) pointsMap[key]?.plus(data[key]!!) else null
                        pointsMap[key] = points
                    }
                }
                for (key in pointsMap.keys) {
                    pointsList.add(
                        PointsHistoryEntry("", key, "", "", pointsMap[key])
                    )
                }
            }
        }

        // The list is posted even when it is empty, which clears any earlier history.
        if (pointsList.size > 1) {
            pointsList.sortWith(PointsDateComparator())
        }
        pointsHistory.postValue(pointsList)
        return pointsList
    }

    // Orders entries by their date with the dashes removed, newest first
    internal class PointsDateComparator() : Comparator<PointsHistoryEntry> {
        override fun compare(lhs: PointsHistoryEntry, rhs: PointsHistoryEntry): Int {
            // Dashes are removed so a date of the form YYYY-MM-DD becomes one Int. A date that is
            // not numeric after that throws NumberFormatException.
            val rhsDate = rhs.date?.replace("-", "")?.toInt()
            val lsdDate = lhs.date?.replace("-", "")?.toInt()
            // The arguments are passed right-hand first, so a larger number on the right gives a
            // positive result and the left entry sorts after it. compareValues treats null as
            // smallest, so entries without a date sort last.
            return compareValues(rhsDate, lsdDate)
        }
    }
}
