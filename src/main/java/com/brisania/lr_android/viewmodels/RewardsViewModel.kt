/*
 * Loads gift-card prizes for the signed-in member, tracks which prize and variant the member has
 * chosen, saves that choice, and fetches or claims the member's gift cards. Results go out through
 * LiveData and, where given, through callback interfaces. Every network method first checks
 * connectivity and otherwise returns without calling its callback. refresh loads the prize list,
 * then fetches the selected prize and reloads the list with it. The rewards LiveData is what the
 * find helpers search, while the chosen prize id and variant live in the UserManager.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brisania.lr_android.BaseApplication
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.LocalStorage
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.RewardHelper
import com.brisania.lr_android.utils.DateHelper
import com.brisania.lr_android.utils.DateParser
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.utils.IconCache
import com.brisania.lr_android.utils.NetworkMonitor
import o.ClaimedGiftCard
import o.GiftCard as GiftPrize
import java.util.Comparator
import kotlinx.coroutines.launch
import app.Prize
import o.PiiRequest as MemberNamesRequest
import o.UnclaimedGiftCard
import account.EarnPointsConfig

class RewardsViewModel(
    private val userManager : UserManager,
    private val repository : MemberRepository,
    private val storage    : LocalStorage,
    private val application: BaseApplication
) : ViewModel(), Initializable {

    /**
     * Built from the application context; every repository call in this class is launched only
     * when this reports a connection.
     */
    private val connectionChecker = NetworkMonitor(application.applicationContext)

    companion object {

    }

    /**
     * Passed to getPrizes and never changed in this class, so every request asks for the first
     * page.
     */
    private var page = 1

    private val rewards = MutableLiveData<List<Prize>>()

    private val selectedPrizeId = MutableLiveData<Int?>()

    private val selectedPrize = MutableLiveData<Prize?>()

    private val claimedGiftCards = MutableLiveData<List<ClaimedGiftCard>>()

    /**
     * Has no public getter here; it is filled by fetchUnclaimedGiftCards and cleared to null after
     * a successful claim-all.
     */
    private val unclaimedGiftCards = MutableLiveData<List<UnclaimedGiftCard>>()

    /**
     * postValue delivers on the main thread later, so reading the LiveData right after this call
     * may still show the old prize.
     */
    fun setSelectedPrize(prize: Prize?) {
        selectedPrize.postValue(prize)
    }
    fun setSelectedPrizeId(id: Int?) = selectedPrizeId.postValue(id)

    //Getters
    val rewardsLiveData: LiveData<List<Prize>> get() = rewards
    val selectedPrizeLiveData: LiveData<Prize?> get() = selectedPrize
    val selectedPrizeIdLiveData: LiveData<Int?> get() = selectedPrizeId
    val claimedGiftCardsLiveData: LiveData<List<ClaimedGiftCard>> get() = claimedGiftCards
    fun getSelectedVariant(): EarnPointsConfig? = userManager.getSelectedVariant()
    fun getUserManager(): UserManager = userManager
    fun isSignedIn(): Boolean = userManager.isSignedIn()
    /**
     * A missing variant or a missing price both fall back to 5.0, so they count as default. A
     * price of 10.0 returns false.
     */
    fun isDefaultPrice(): Boolean {
        val config = userManager.getSelectedVariant()
        return (config?.price ?: 5.0) == 5.0
    }

    /**
     * A new RewardHelper over the same storage is created on each call.
     */
    fun scheduleReminder(days: Int = 15) {
        RewardHelper(storage).scheduleReminder(days)
    }

    //Main Initializer
    override suspend fun refresh(context: Context) {
        // Both loads run as separate coroutines, so the plain list and the list adjusted for the
        // selected prize may be posted in either order, and the later one wins. When no prize is
        // selected, the second call passes null.
        getRewards(context)
        fetchSelectedReward { prize -> getRewards(context, prize) }
    }

    //** Load Rewards **/
    fun getRewards(context: Context, selectedPrize: Prize? = null, callback: RewardsCallback? = null) {
        if (connectionChecker.isConnected()) {
            viewModelScope.launch {
                try {
                    // Arguments are page, prize type, page size and the member's rewards filter.
                    val data = repository.getPrizes(page, "Giftcard", 40, userManager.getRewardsFilter())
                    val loaded = data.getData()
                    // If a selected prize is given, the matching list entry (same id) has its
                    // points overwritten in place with the variant's earnPoints before posting.
                    // For example, selected id "12" with earnPoints 300 gives entry "12" 300
                    // points.
                    loaded?.let { list ->
                        preloadImages(context, list)
                        selectedPrize?.let { p ->
                            userManager.getSelectedVariant()?.earnPoints?.let { points ->
                                list.find { it.id == p.id }?.points = points
                            }
                        }
                    }
                    // A null result is still posted, while the callback receives an empty list
                    // instead.
                    rewards.postValue(loaded)
                    callback?.onRewardsLoaded(loaded.orEmpty())
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                    callback?.onRewardsFailed(ArrayList())
                }
            }
        }
    }

    //** Fetch Selected Reward **/
    private fun fetchSelectedReward(callback: (Prize?) -> Unit) {
        val prizeId      = userManager.getSelectedPrizeId()
        val prizeVariant = userManager.getSelectedVariant()

        // An id of 0 means no selection. The prize is cleared and the callback runs at once,
        // without any connectivity check.
        if (prizeId == 0) {
            selectedPrize.postValue(null)
            callback(null)
            return
        }

        // When offline, the callback never runs, so refresh's second getRewards is skipped.
        if (connectionChecker.isConnected()) {
            viewModelScope.launch {
                try {
                    // A missing player id ends the coroutine without calling the callback.
                    val memberId = userManager.getPlayerId() ?: return@launch
                    val data     = repository.getPrize(prizeId, memberId)
                    val prize    = applyEarnPoints(data.getData(), prizeVariant)
                    selectedPrize.postValue(prize)
                    callback(prize)
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                    callback(null)
                }
            }
        }
    }

    //** Save / Update Prize **/
    fun savePrize(prizeCard: Prize, variant: EarnPointsConfig?, callback: SaveCallback? = null) {
        // Nothing is sent, and the callback is not called, when the member id, the player id or
        // the account is missing. The same holds when the response has no data or an exception is
        // logged.
        if (connectionChecker.isConnected()) {
            viewModelScope.launch {
                try {
                    val userId  = userManager.getMember().id ?: return@launch
                    val req     = MemberNamesRequest(hashMapOf<String, Any?>(
                        "prize_id"      to prizeCard.id,
                        "prize_variant" to variant
                    ))
                    val ownerId = userManager.getPlayerId() ?: return@launch
                    val token   = userManager.getSessionToken()
                    if (userManager.getAccount() == null) return@launch

                    val data = repository.savePrize(req, userId.toInt(), ownerId, token)
                    // The stored member is replaced with the member the server returned.
                    data.getData()?.let { member ->
                        userManager.setMember(member)
                        callback?.onSuccess()
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                }
            }
        }
    }

    /**
     * Only GiftPrize instances are handled. The built config is stored as the local selection,
     * while savePrize is sent the variant found in the prize's own list.
     */
    fun updatePrize(prize: Prize, points: Int, redeemable: Boolean) {
        val variant = findVariant(prize)
        if (prize is GiftPrize) {
            val built = buildVariant(prize, variant, points, redeemable)
            storeVariant(prize, built)
            savePrize(prize, variant)
        }
    }

    /**
     * Both earnPoints and originalPoints take the variant's earnPoints, falling back to its
     * points, then to 0. For example, earnPoints null and points 200 gives 200 for both. The
     * points argument affects only the discounted flag.
     */
    private fun buildVariant(
        prize      : GiftPrize,
        variant    : EarnPointsConfig?,
        points     : Int,
        redeemable : Boolean
    ) = EarnPointsConfig().apply {
        earnPoints     = variant?.earnPoints ?: variant?.points ?: 0
        name           = prize.name
        image          = prize.image
        country        = variant?.country
        originalPoints = variant?.earnPoints ?: variant?.points ?: 0
        sku            = variant?.sku
        price          = variant?.price ?: 0.0
        this.points    = variant?.points ?: 0
        discounted     = computePoints(prize, variant, points, redeemable) > 0
    }

    // Without redemption: the earn points; otherwise the original points minus the given points, never below zero.
    private fun computePoints(
        prize      : GiftPrize,
        variant    : EarnPointsConfig?,
        points     : Int,
        redeemable : Boolean
    ): Int {
        if (!redeemable) {
            return variant?.earnPoints ?: prize.points
        }

        // When prizeType is "GiftCard", the prize's own points are used even if a variant exists.
        val base = when {
            prize.prizeType == "GiftCard" -> prize.points
            variant != null               -> variant.earnPoints ?: prize.points
            else                          -> prize.points
        }
        // For example, with originalPoints 500 and points 200 the result is 300; with points 600
        // it is 0.
        val original = variant?.originalPoints?.toInt() ?: base
        return maxOf(0, original - points)
    }

    fun storeVariant(prizeCard: GiftPrize, config: EarnPointsConfig?) {
        // prizeId is preferred over id, and a value that is not numeric is passed on as null.
        userManager.setSelectedPrize((prizeCard.prizeId ?: prizeCard.id)?.toIntOrNull(), config)
    }

    /**
     * Returns the first variant whose earnPoints equals the prize's points, or null for other
     * prize types or when nothing matches.
     */
    private fun findVariant(prize: Prize?): EarnPointsConfig? =
        if (prize is GiftPrize) prize.variants?.find { it.earnPoints == prize.points } else null

    //** Claimed / Unclaimed Gift Cards **/
    fun fetchClaimedGiftCards(callback: ClaimedGiftCardsCallback?) {
        // Without a player id, it returns before any work and the callback is not called.
        val userId = userManager.getPlayerId() ?: return
        if (connectionChecker.isConnected()) {
            viewModelScope.launch {
                try {
                    val data    = repository.getClaimedGiftCards(userId)
                    val cards   = data.getData()
                    // The callback is called before the LiveData is posted. On failure, both
                    // receive an empty list.
                    callback?.onClaimedLoaded(cards.orEmpty())
                    claimedGiftCards.postValue(cards.orEmpty())
                } catch (e: Exception) {
                    claimedGiftCards.postValue(ArrayList())
                    callback?.onClaimedLoaded(ArrayList())
                    ErrorLogger.logError(this, e)
                }
            }
        }
    }

    fun fetchUnclaimedGiftCards(callback: UnclaimedGiftCardsCallback? = null) {
        val userId = userManager.getPlayerId() ?: return
        if (connectionChecker.isConnected()) {
            viewModelScope.launch {
                try {
                    val data    = repository.getUnclaimedGiftCards(userId)
                    val cards   = data.getData()
                    callback?.onUnclaimedLoaded(cards.orEmpty())
                    unclaimedGiftCards.postValue(cards.orEmpty())
                } catch (e: Exception) {
                    // Unlike the claimed case, a failure leaves the unclaimed LiveData unchanged.
                    callback?.onUnclaimedLoaded(ArrayList())
                    ErrorLogger.logError(this, e)
                }
            }
        }
    }

    fun setClaimedGiftCards(giftCards: List<ClaimedGiftCard>?) =
        claimedGiftCards.postValue(giftCards.orEmpty())

    //** Claim All **/
    fun claimAllGiftCards(callback: ClaimCallback) {
        val memberId = userManager.getPlayerId() ?: return
        if (connectionChecker.isConnected()) {
            viewModelScope.launch {
                try {
                    val data = repository.claimAllGiftCards(memberId.toInt())
                    // Success requires a null error. An error response or an exception produces no
                    // callback.
                    if (data.getError() == null) {
                        unclaimedGiftCards.postValue(null)
                        callback.onSuccess()
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(this, e)
                }
            }
        }
    }

    //** Reward Helpers **/
    fun findRewardByName(prize: Prize?): Prize? =
        rewards.value.orEmpty().find { it.name == prize?.name }

    /**
     * Compares against the string form of the id, so 7 matches "7" but not "07".
     */
    fun findRewardById(id: Int): Prize? =
        rewards.value?.find { it.id == id.toString() }

    /**
     * Returns null before rewards are loaded or when the loaded list is empty.
     */
    fun getFirstRewardId(): Int? =
        rewards.value?.firstOrNull()?.id?.toIntOrNull()

    /**
     * Sorts in ascending order of points using PointsComparator. A null input gives an empty list.
     */
    fun sortByPoints(prizes: List<Prize>?): List<Prize> =
        prizes?.sortedWith(PointsComparator()) ?: emptyList()

    //** In-App Review **/
    fun sendInAppReviewDirect(context: Context?) {
        // Sends a local broadcast, so only receivers registered in this process see it. A null
        // context sends nothing.
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(
                Intent().setAction("requestInAppReviewDirect")
            )
        }
    }

    fun sendInAppReviewWithChecks(context: Context?) {
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(
                Intent().setAction("requestInAppReviewWithChecks")
            )
        }
    }

    //** Gift Card Eligibility **/
    fun filterExpiredGiftCards(list: List<ClaimedGiftCard>): List<ClaimedGiftCard> =
        ArrayList<ClaimedGiftCard>().apply {
            // A card with no fulfilledAt is kept. A parsed date keeps the card until three days
            // after fulfilment have passed. A date that cannot be parsed drops the card and logs a
            // message. this@RewardsViewModel is needed because `this` inside apply is the list.
            for (card in list) {
                val eligible = card.redemption?.fulfilledAt?.let { raw ->
                    DateParser.parse(raw)?.let { date ->
                        !DateHelper.isPast(
                            DateHelper.add(date, 3, "days")
                        )
                    } ?: run {
                        ErrorLogger.logMessage(this@RewardsViewModel, "Date Conversion Error")
                        false
                    }
                } ?: true
                if (eligible) add(card)
            }
        }

    //** Internal Helpers **/
    //** Applies earn points and price from variant onto the selected prize **/
    private fun applyEarnPoints(prize: Prize?, variant: EarnPointsConfig?): Prize? {
        // Mutates the prize in place and only when both are present. A null earnPoints becomes 0.
        // The price is truncated, so 9.99 becomes 9, and a null price becomes 5.
        if (prize != null && variant != null) {
            prize.points = variant.earnPoints ?: 0
            prize.price  = variant.price?.toInt() ?: 5
        }
        return prize
    }

    //** Pre-loads reward images into the icon cache if that has not been done yet. **/
    private fun preloadImages(context: Context, prizes: List<Prize>) {
        // The cached flag is set before preloading, so images are preloaded only the first time.
        // Null image URLs are added as empty strings, so the URL list matches the prize count.
        if (!userManager.areRewardImagesCached() && prizes.isNotEmpty()) {
            val urls = ArrayList<String>(prizes.size).apply {
                for (prize in prizes) add(prize.image ?: "")
            }
            userManager.setRewardImagesCached()
            IconCache.preload(context, urls)
        }
    }

    interface SaveCallback            { fun onSuccess() }
    interface LoadListener            { fun onSuccess(result: List<Prize>); fun onFailure(result: List<Prize>) }
    interface RedeemListener          { fun onComplete() }
    /**
     * onRewardsFailed is called by getRewards with a new empty list.
     */
    interface RewardsCallback         { fun onRewardsLoaded(rewards: List<Prize>); fun onRewardsFailed(emptyList: List<Prize>) }
    interface ClaimedGiftCardsCallback{ fun onClaimedLoaded(cards: List<ClaimedGiftCard>) }
    interface UnclaimedGiftCardsCallback{ fun onUnclaimedLoaded(cards: List<UnclaimedGiftCard>) }
    interface ClaimCallback           { fun onSuccess() }

    /**
     * Orders prizes by points in ascending order using compareValues.
     */
    class PointsComparator : Comparator<Prize> {
        override fun compare(obj1: Prize, obj2: Prize): Int =
            compareValues(obj1.points, obj2.points)
    }
}
