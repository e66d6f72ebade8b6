/*
 * Backs the recruit screens by sending referrer, share-permission and cheer requests through
 * MemberRepository and by loading the member's Recruit into recruitsLiveData. Each network method
 * checks connectivity first. When offline it reports onError to the optional NetworkCallback
 * without launching anything; otherwise it runs in viewModelScope and reports the outcome after
 * the repository call. The counting, points, reward and list helpers read recruitsLiveData.value
 * synchronously, so they see only what fetchRecruits or loadMockData last delivered. Completion
 * times saved by storeRecruitId feed the recent flag on in-progress items.
 */
package com.brisania.lr_android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CheerRequest
import api.RedemptionResponse
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.data.model.member.Member
import com.brisania.lr_android.di.LocalStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.AppsFlyerHelper
import com.brisania.lr_android.utils.ApiResult
import com.brisania.lr_android.utils.DateHelper
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.EventTracker
import com.brisania.lr_android.utils.MocksHelper
import com.brisania.lr_android.utils.NetworkMonitor
import java.time.DateTimeException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import recruit.Recruit
import o.ViewModelInitializer as RecruitEntry
import recruit.RecruitItem
import recruit.RecruitRewardItem
import listeners.SwipeInterface

class RecruitViewModel(
        private val userManager: UserManager,
        private val repository: MemberRepository,
        private val eventTracker: EventTracker,
        private val storage: LocalStorage,
        private val baseApplication: BaseApplication
) :
        ViewModel() {
    //----- permission handler -----
    var referrerSent = false
    var sharePermitted = false
    /**
     * Every network method checks this first; when it reports no connection, the method returns
     * before touching the repository.
     */
    private val connectivityChecker = NetworkMonitor(baseApplication.applicationContext)

    //----- dev tools -----
    /** Whether the dev tools' fake recruit (the mock recruit data) stands. */
    var fakeRecruitEnabled = false

    //----- Swipe Interface -----
    private val _swipeLiveData = MutableLiveData<SwipeInterface>()
    /**
     * Read-only view of the last SwipeInterface handed to postSwipeInterface.
     */
    val swipeLiveData: LiveData<SwipeInterface>
        get() = _swipeLiveData

    //----- Recruit Fragment Keys -----
    val inviteTabKey = "INVITE_TAB_KEY"
    private val cheersTabKey = "CHEERS_TAB_KEY"
    private val winsTabKey = "WINS_TAB_KEY"

    // ----------- recruit Live data -----------
    val recruitsLiveData = MutableLiveData<Recruit>()

    // ----------- error messages -----------
    val messageLiveData = MutableLiveData<String>()

    // ----------- network callbacks -----------
    interface NetworkCallback {
        // Only sharePermission and cheer pass a response; setReferrer calls onSuccess with no
        // argument, so the default null arrives there.
        fun onSuccess(response: RedemptionResponse? = null)
        fun onError()
    }

    /**
     * Sends the referrer for the current member and program, and on a confirmed success tracks the
     * referrer event and sets referrerSent before notifying the callback.
     */
    fun setReferrer(referrerId: Int, networkCallback: NetworkCallback? = null) {
        if (!connectivityChecker.isConnected()) {
            networkCallback?.onError()
            return
        }

        viewModelScope.launch {
            try {
                val response = repository.sendReferrer(
                        userManager.getMemberId(),
                        userManager.getProgramId(),
                        referrerId)
                if (response is ApiResult.Success) {
                    // An ApiResult.Success is not enough: meta.success must be exactly true, so a
                    // null body, null meta or false all take the error branch.
                    if (response.data?.meta?.success == true) {
                        eventTracker.trackEvent(eventTracker.getReferrerEventName())
                        // referrerSent becomes true only on this path, and nothing in this class
                        // sets it back to false.
                        referrerSent = true
                        networkCallback?.onSuccess()
                    } else {
                        ErrorLogger.logError(this,"Set referrer failed: " +
                                "${response.data?.meta?.errors}")
                        networkCallback?.onError()
                    }
                } else {
                    ErrorLogger.logError(this,"Set referrer failed: " +
                            "${response.data?.meta?.errors}")
                    networkCallback?.onError()
                }
            } catch (e: Exception) {
                // A throw from the repository, tracker or callback is logged and ends in onError
                // instead of escaping the coroutine.
                ErrorLogger.logException(this,e)
                networkCallback?.onError()
            }
        }
    }

    /**
     * firstName's default is read from userManager at each call when the caller omits it. A
     * successful RedemptionResponse is forwarded to onSuccess as is.
     */
    fun sharePermission(
            firstName: String? = userManager.getFirstName(),
            shareRecruitData: Boolean,
            networkCallback: NetworkCallback? = null) {
        if (!connectivityChecker.isConnected()) {
            networkCallback?.onError()
            return
        }

        viewModelScope.launch {
            try {
                val response = repository.sendSharePermission(firstName,
                        userManager.getMemberId(), shareRecruitData)
                if (response is ApiResult.Success) {
                    networkCallback?.onSuccess(response.data)
                } else {
                    networkCallback?.onError()
                    ErrorLogger.logError(this,"Share Permission Failed: $response.error")
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this,e)
                networkCallback?.onError()
            }
        }
    }

    /**
     * Builds a CheerRequest from the current member id and the given recruitId; a successful body
     * is passed to onSuccess.
     */
    fun cheer(recruitId: Int, networkCallback: NetworkCallback?) {
        if (!connectivityChecker.isConnected()) {
            networkCallback?.onError()
            return
        }

        viewModelScope.launch {
            try {
                val response = repository.sendCheer(
                        CheerRequest(
                                userManager.getMemberId(),
                                recruitId))
                if (response is ApiResult.Success) {
                    networkCallback?.onSuccess(response.data)
                } else {
                    networkCallback?.onError()
                    ErrorLogger.logError(this,"cheer Failed: $response.error")
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this,e)
                networkCallback?.onError()
            }
        }
    }

    /**
     * The default member is fetched from userManager on each call, not once.
     */
    fun getMemberDisplayName(member: Member = userManager.getMember()): String {
        return AppsFlyerHelper.getDisplayName(baseApplication.applicationContext, member)
    }

    /** The member's invite code (common.InviteCodes: the referrer code friends join with). */
    fun getInviteCode(): String = common.InviteCodes.generate(userManager.getMember())

    // ----------- Single Recruit Gatherers -----------
    // gather recruit api data and set correct livedata object to pass forward
    fun fetchRecruits() {
        // When offline, nothing is posted and no error is logged, so observers keep the previous
        // Recruit.
        if (!connectivityChecker.isConnected()) {
            return
        }

        viewModelScope.launch {
            try {
                val response = repository.fetchRecruits(userManager.getMemberId())
                if (response is ApiResult.Success) {
                    // A Success with a null body posts nothing and logs nothing.
                    response.data?.let {
                        // postValue hands the value to the main thread, so recruitsLiveData.value
                        // may still be the old Recruit immediately after this line runs.
                        recruitsLiveData.postValue(it)
                    }
                } else {
                    ErrorLogger.logError(this,"fetching Recruits Failed: $response.error")
                }
            } catch (e: Exception) {
                ErrorLogger.logException(this,e)
            }
        }
    }

    // ----------- Calculations -----------
    fun hasInstalls(): Boolean {
        // A missing Recruit or null installs counts as no installs.
        val installs = recruitsLiveData.value?.installs
        return installs != null && installs.toInt() > 0
    }

    /**
     * Premium members are eligible whatever the data says. Otherwise at least one install is
     * needed, and a missing recruit or null installs counts as zero.
     */
    fun isEligible(recruit: Recruit? = recruitsLiveData.value): Boolean {
        val eligibility = when {
            userManager.isPremium() -> true
            (recruit?.installs?.toInt() ?: 0) > 0 -> true
            else -> false}

        return eligibility
    }

    /**
     * The recruits list size takes precedence, and installs is used only when that list is null.
     * For example, three entries with installs of 7 give 3.
     */
    fun countRecruits(recruit: Recruit? = recruitsLiveData.value): Int {
        when {
            recruit?.recruits != null -> {
                return recruit.recruits?.size!!
            }
            recruit?.installs != null -> {
                return recruit.installs?.toInt() ?: 0
            }
            else -> {
                return 0
            }
        }
    }

    /**
     * Each conversion gives 5 points, and each full block of 10 adds its schedule value minus 5.
     * For example, 23 conversions with a schedule of 10 and 15 give 115 + 5 + 10 = 130.
     */
    fun calculatePoints(recruit: Recruit? = recruitsLiveData.value): Int {
        var points: Int
        val conversions = recruit?.conversions
        val bonusSchedule = recruit?.bonusSchedule
        if (conversions == null) return 0 else {
            points = conversions * 5 // 5 points per conversion

            // one bonus per full 10 conversions, taken from bonusSchedule
            if (conversions >= 10 && bonusSchedule != null) {
                // Integer division means 29 conversions earn two bonus slots, and slots past the
                // end of the schedule add nothing.
                for (bonus in 0 until conversions / 10) {
                    if (bonus < bonusSchedule.size) {
                        // only the part of the bonus above the regular 5 points is added
                        points += (bonusSchedule[bonus] - 5)
                    }
                }
            }
        }
        return points
    }

    /**
     * Counts one reward unit per conversion plus bonus units, then multiplies by 45000. For
     * example, 23 conversions with a schedule of 10 and 15 give 23 + 1 + 2 = 26 units, which is
     * 1170000.
     */
    fun calculateRewardAmount(recruit: Recruit? = recruitsLiveData.value): Int {
        val rewardAmount: Int
        val conversions = recruit?.conversions

        if (conversions == null) return 0 else {
            var rewards = 0
            // one reward unit per conversion
            rewards += conversions
            // one bonus per full 10 conversions, taken from bonusSchedule
            if (recruit?.bonusSchedule != null && conversions >= 10) {
                val bonusSchedule = recruit.bonusSchedule
                for (bonus in 0 until conversions / 10) {
                    if (bonus < bonusSchedule.size) {
                        // Integer division by 5, minus the unit already counted, so a schedule
                        // value of 15 adds 2 and 12 adds 1.
                        rewards += (bonusSchedule[bonus] / 5) - 1
                    }
                }
            }
            // Each unit is worth 45000, the same per-unit amount getCompletedRecruitItems uses.
            rewardAmount = rewards * 45000
        }
        return rewardAmount
    }

    fun getConversions(): Int {
        val conversions = recruitsLiveData.value?.conversions
        return if (conversions != null) conversions else 0
    }

    /**
     * Saves DateHelper's current time under this recruit ID, which hasRecentCompletion later reads
     * back.
     */
    fun storeRecruitId(recruitId: String) {
        val date = DateHelper.now()
        storage.setRecruitCompletionDate(recruitId, date)
    }

    // true when no completion date is stored or the stored one is more than a day old
    private fun hasRecentCompletion(recruitId: String): Boolean {
        val completionDate = storage.getRecruitCompletionDate(recruitId)
        when {
            // no value persisted with this ID means the flow
            // has not been completed with this ID yet
            completionDate == "" -> {
                return true
            }
            else -> {
                try {
                    val completionDateMillis = DateHelper.parseToMillis(completionDate)
                    // True only when more than 86400000 ms have passed since the stored time.
                    return (System.currentTimeMillis() - completionDateMillis > TimeUnit.DAYS.toMillis(1))
                } catch (e: DateTimeException) {
                    // Only DateTimeException is caught here; it yields false, so the in-progress
                    // list is still built.
                    return false
                }
            }
        }
    }

    /* -----------------------------------------------
     HELPERS FOR THE DATA VIEWS -----------------
     ----------------------------------------------- */

    fun hasConversions(): Boolean {
        when {
            getConversions() > 0 -> return true
            else -> return false
        }
    }

    fun hasNoInProgress(): Boolean {
        // True when filterInProgress finds at least one entry; a missing Recruit or list gives
        // false.
        return !filterInProgress().isNullOrEmpty()
    }

    /**
     * Returns null rather than an empty list when no Recruit has been delivered or its recruits
     * list is null.
     */
    fun filterInProgress(): List<RecruitEntry>? {
        return recruitsLiveData.value?.recruits?.filter {
            it.recruitmentStatus == "in_progress"
        }
    }

    // get a list of all, in progress recruits (those that have not completed the flow in the app)
    fun getInProgressRecruits(): ArrayList<RecruitItem> {
        val list = arrayListOf<RecruitItem>()
        val recruitList = recruitsLiveData.value?.recruits
        recruitList?.forEach { recruitEntry ->
            when {
                recruitEntry.recruitmentStatus == "in_progress" -> {
                    val id = recruitEntry.id
                    val name = recruitEntry.firstName
                    val startTimeInMillis: Long? = when {
                        // Any exception thrown by parseToMillis for a bad start date is not caught
                        // here and leaves getInProgressRecruits.
                        recruitEntry.recruitmentStartedAt != null -> DateHelper.parseToMillis(recruitEntry.recruitmentStartedAt!!)
                        else -> null
                    }
                    val progress = recruitEntry.recruitmentProgress
                    val recent = when {
                        // Entries without an id are never flagged, and the id is turned into a
                        // string to look up the stored completion date.
                        id != null && hasRecentCompletion(id.toString()) -> true
                        else -> false
                    }
                    list.add(RecruitItem(id, name, startTimeInMillis, progress, recent))
                }
            }
        }
        return list
    }

    fun getCompletedRecruitItems(): List<RecruitRewardItem> {
        // Create a comparator to sort the list by the date part of recruitmentCompletedAt
        class RecruitCompletedComparator : Comparator<RecruitEntry> {
            override fun compare(a: RecruitEntry, b: RecruitEntry): Int {
                // Takes the first ten characters of the completion timestamp, a YYYY-MM-DD prefix,
                // and strips the dashes to compare it as an eight-digit number. A non-numeric
                // prefix throws NumberFormatException.
                val aDate = a.recruitmentCompletedAt?.take(10)?.replace("-", "")?.toInt()
                val bDate = b.recruitmentCompletedAt?.take(10)?.replace("-", "")?.toInt()
                // compareValues orders null before any value, so entries without a completion date
                // sort first.
                return compareValues(aDate, bDate)
            }
        }
        val items = arrayListOf<RecruitRewardItem>()
        // keep only recruits whose progress reached 100
        var sortedList = recruitsLiveData.value?.recruits?.filter {
            (it.recruitmentProgress ?: 0) >= 100
        }
        try {
            // If the comparator throws, the assignment never happens and sortedList keeps the
            // filtered but unsorted order.
            sortedList = sortedList?.sortedWith(RecruitCompletedComparator())
        } catch (e: NumberFormatException) {
            ErrorLogger.logException(this,e)
        }
        sortedList?.forEachIndexed { i, recruitEntry ->
            val recruitIndex = i + 1
            // Every tenth item by sorted position, and only that one, takes a bonus from the
            // schedule divided by 5. For example, position 10 with a first schedule value of 10
            // gets 2, and a missing schedule entry falls back to 5, which gives 1.
            val bonus: Int = when {
                recruitIndex % 10 != 0 -> 1
                recruitIndex <= 0 -> 1
                else -> (recruitsLiveData.value?.bonusSchedule?.getOrNull(recruitIndex / 10 - 1) ?: 5) / 5
            }
            // The same 45000 per unit as calculateRewardAmount, so an ordinary item is worth 45000
            // and the example tenth item 90000.
            val reward = bonus * 45000
            val recruitName = recruitEntry.firstName
            // Entries without a completion date carry a null date into the item.
            val completedDate = recruitEntry.recruitmentCompletedAt?.let { DateHelper.formatDate(it) }
            items.add(RecruitRewardItem(recruitName, reward, completedDate))
        }
        return items
    }

    fun postSwipeInterface(swipeInterface: SwipeInterface){
        // Posted, so observers receive it on the main thread even when this is called from another
        // thread.
        _swipeLiveData.postValue(swipeInterface)
    }

    // ----------------- view data providers -----------------
    fun loadMockData(){
        // Posts the mock Recruit from MocksHelper; a fetchRecruits response that arrives later
        // overwrites it.
        recruitsLiveData.postValue(MocksHelper.createRecruitMock(baseApplication.applicationContext))
    }
}
