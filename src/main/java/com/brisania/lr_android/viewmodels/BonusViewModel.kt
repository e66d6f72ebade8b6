/*
 * Keeps the member's fetched bonus list in LiveData, reloads it on refresh or on realtime events,
 * and answers gift-card questions from it. fetchAvailableBonuses posts to bonuses, and the chain
 * getRebateBonuses, filterByVendor and filterByPoints reads bonuses.value synchronously for
 * getTotalPoints and hasBonuses. Because the list is posted, those two methods see nothing until
 * the post has reached the main thread. buildDisplayBonuses never reads the fetched list: it picks
 * up to three entries from the installed apps it is given.
 */
package com.brisania.lr_android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisania.lr_android.helpers.onRealtimeChallengeGroupCompleted
import com.brisania.lr_android.helpers.refreshRealtimeChallenges
import kotlinx.coroutines.launch
import com.brisania.lr_android.data.MemberRepository
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.helpers.BonusFactory
import com.brisania.lr_android.utils.EligibilityChecker
import com.brisania.lr_android.utils.ErrorLogger
import settings.RewardSettings
import prizes.GiftPrize
import bonus.Bonus
import models.TodayActions
import o.BonusAward as AppBonus
import o.App as InstalledApp
import o.AppUsageTracker as UsageViewModel

class BonusViewModel(private val userManager: UserManager,private val repository: MemberRepository) : ViewModel(), Initializable, core.BonusHandler {

    /**
     * Null until the first fetch lands, and an empty list after a failed one.
     */
    private val bonuses = MutableLiveData<List<Bonus>>()
    /**
     * Sent as the page number of each fetch.
     */
    private var page = 1

    override suspend fun refresh(context: Context) {
        fetchAvailableBonuses()
    }

    /** The realtime bonus events: the bonuses are fetched again; the challenge ones too (PusherEventsGaps.kt). */
    override fun refreshBonuses(context: Context) {
        // Launched in viewModelScope, so a reload still running is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch { refresh(context) }
    }

    override fun onChallengeGroupCompleted() = onRealtimeChallengeGroupCompleted()

    override fun refreshChallenges() = refreshRealtimeChallenges()

    internal suspend fun fetchAvailableBonuses() {
        // With no member id, the method returns and leaves the previous list in place.
        val memberId = userManager.getUserId() ?: return
        try{
            val response = repository.fetchBonuses(page = page, memberId = memberId)
            bonuses.postValue(response.value)
        }catch (exception: Exception){
            ErrorLogger.logException(this, exception)
            // A failure clears the list, so getTotalPoints then gives 0 and hasBonuses gives false
            // instead of working from old data.
            bonuses.postValue(arrayListOf())
        }

    }

    private fun getRebateBonuses(): List<Bonus> {
        return bonuses.value?.filter {
            it.bonusType == "rebate"
        } ?: emptyList()
    }

    private fun filterByPoints(prizeGiftCard: GiftPrize): List<Bonus> {
        // A card with no provider matches no bonus.
        val vendor = prizeGiftCard.provider ?: return emptyList()
        val vendorFiltered = filterByVendor(vendor)

        // A missing minimum counts as 0: a 500-point card keeps a bonus with no minimum and drops
        // one with a minimum of 1000.
        return vendorFiltered.filter { bonus ->
            prizeGiftCard.points >= (bonus.rebateMinimumRedemptionPoints ?: 0)
        }
    }

    private fun filterByVendor(vendor: String): List<Bonus> {
        val rebateBonuses = getRebateBonuses()

        // Only the given vendor is lowercased, so a stored vendor with capitals never matches; a
        // blank vendor matches every card.
        val vendorFiltered = rebateBonuses.filter { bonus ->
            bonus.vendor == vendor.lowercase() || bonus.vendor == ""
        }

        val allVendor = rebateBonuses.filter { bonus ->
            bonus.vendor == "all_vendors"
        }

        // Vendor matches come first, then the "all_vendors" bonuses.
        return vendorFiltered + allVendor
    }

    fun getBonuses(): LiveData<List<Bonus>> = bonuses

    /**
     * Returns three slots in the order usage, goal, purchase, and any of them may be null.
     */
    fun buildDisplayBonuses(
        installsApps: List<InstalledApp>,
        todayActions: TodayActions,
        rewardSettings: RewardSettings?,
        usageViewModel: UsageViewModel
    ): List<AppBonus?> {
        val allBonuses = mutableListOf<AppBonus>()
        // Ongoing usage
        for (app in installsApps) {
            // Only unlocked ongoing-usage apps that aren't completed and that pass today's
            // eligibility check get a usage entry built from their tracked time.
            if (app.campaignType == "ongoing_usage" && app.ongoingUsageUnlocked == true && app.completedAt == null) {
                var eligible = EligibilityChecker.isEligible(app, todayActions)
                if (eligible) {
                    val usageDuration = usageViewModel.getUsageTime(app)
                    val usage = BonusFactory.create(app, rewardSettings, usageDuration)
                    allBonuses.add(usage)
                }
            }
        }

        // Goal
        for (app in installsApps) {
            // Goal and purchase entries come only from the app's own bonus list, and only when the
            // app has a postback.
            if (app.hasPostback == true) {
                val appBonuses = app.appBonuses
                if (appBonuses.isNullOrEmpty().not()) {
                    for (bonus in appBonuses!!) {
                        if (bonus.bonusType == "goal") {
                            allBonuses.add(bonus)
                        }
                    }
                }
            }
        }

        // Purchase
        for (app in installsApps) {
            if (app.hasPostback == true) {
                val appBonuses = app.appBonuses
                if (appBonuses.isNullOrEmpty().not()) {
                    for (bonus in appBonuses!!) {
                        if (bonus.bonusType == "purchase" || bonus.bonusType == "initial_purchase") {
                            allBonuses.add(bonus)
                        }
                    }
                }
            }
        }

        val usage = allBonuses.firstOrNull { it.bonusType == "app_usage" }
        val goal = allBonuses.firstOrNull {
            // A goal that is completed and no longer available is skipped, and its dailyCap must
            // be exactly 1.
            val check = (it.completed == true && it.available == false)
            // When there is a usage entry and more than two apps, the goal must come from a
            // different app; with two apps or fewer, it may share the usage app.
            if (usage != null && installsApps.size > 2) {
                it.installedAppId != usage.installedAppId && it.bonusType == "goal" && !check && it.dailyCap == 1
            } else {
                it.bonusType == "goal" && !check && it.dailyCap == 1
            }
        }
        val purchase = allBonuses.firstOrNull {
            val filterPurchase = it.bonusType == "purchase" || it.bonusType == "initial_purchase"
            // With both usage and goal, purchase must come from a third app; with only a goal, it
            // must come from the goal's app; with neither, the first entry of any type is taken;
            // with usage but no goal, this slot is null.
            if (usage != null && goal != null) {
                it.installedAppId != usage.installedAppId && it.installedAppId != goal.installedAppId && filterPurchase && it.completed == false
            } else if (goal != null && usage == null) {
                it.installedAppId == goal.installedAppId && filterPurchase && it.completed == false
            } else if (goal == null && usage == null ) {
                true
            } else {
                false
            }
        }

        return arrayListOf(usage, goal, purchase)
    }

    fun getTotalPoints(prizeGiftCard: GiftPrize): Int{
        val filtered = filterByPoints(prizeGiftCard)
        // Null points count as 0, so matches worth 200 and null sum to 200.
        return filtered.sumOf { bonus -> bonus.points ?: 0 }
    }

    fun hasBonuses(prizeGiftCard: GiftPrize): Boolean {
        val filtered = filterByPoints(prizeGiftCard)
        return filtered.isNotEmpty()
    }
}
