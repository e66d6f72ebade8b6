/*
 * Holds a list of bonuses fetched from an API client and answers questions about it. A refresh
 * reads three strings from an injected object through methods that are resolved by reflection and
 * then cached. It passes them with a sequence number to the client and posts the resulting payload
 * into LiveData, or an empty list when the fetch fails. The query methods read that LiveData's
 * current value: rebate bonuses are narrowed by type, vendor and a points threshold, and can be
 * checked for presence or summed. A separate method picks at most one app usage, goal and purchase
 * bonus from a list of campaigns.
 */
package o

import android.content.Context
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.lang.reflect.Method
import java.util.Locale
import javax.inject.Inject
import app.Prize as BonusRequest
import com.brisania.lr_android.utils.EligibilityChecker as CampaignEligibility
import com.brisania.lr_android.utils.ErrorLogger
import com.brisania.lr_android.viewmodels.Initializable as MessageSource
import models.TodayActions as EligibilityChecker
import o.ActiveAnnouncementTileFragment as ClassResolver
import o.App as Campaign
import o.BonusAward as AppBonus
import o.BonusAward as RebateBonus
import o.ApiRepository as UsersApiClient

/**
 * A ViewModel responsible for retrieving bonus data from the API and making it available.
 * It also provides utility methods for checking applicable bonuses.
 */
class BonusViewModel @Inject constructor(errorHandler: Any, private val usersApiClientImpl: UsersApiClient) :
    ViewModel(), MessageSource {

    /**
     * Sent as the last argument of fetchGamesPage on each refresh.
     */
    private var sequence = 1

    /**
     * Receiver of the reflective calls in refreshBonuses; because it is typed Any, its getters are
     * looked up at run time rather than called directly.
     */
    private val errorHandler: Any

    /**
     * Written only with postValue, so a refresh can run off the main thread. Readers below see
     * null before the first delivered value and treat it as an empty list.
     */
    private val bonuses = MutableLiveData<List<RebateBonus>>()

    init {
        this.errorHandler = errorHandler
    }

    private suspend fun refreshBonuses() {
        // The request values are read reflectively from errorHandler; a missing one skips the refresh.
        val advertisingId = try {
            // Resolved methods are cached under a fixed integer key, so the class lookup runs only
            // when the key is absent from the cache.
            var method = ClassResolver.methodCache.get(1262302070)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    TextUtils.indexOf("", '0', 0, 0) + 1,
                    21 - (ViewConfiguration.getEdgeSlop() shr 16),
                    ((KeyEvent.getMaxKeyCode() shr 16) + 15868).toChar()
                ) as Class<*>).getMethod("access001")
                ClassResolver.methodCache.put(1262302070, method)
            }
            (method as Method).invoke(errorHandler) as String?
        } catch (throwable: Throwable) {
            // Reflection wraps an exception thrown by the getter itself, so its cause is rethrown
            // instead. This catch lies outside the try below, so an error here leaves
            // refreshBonuses without posting anything.
            throw throwable.cause ?: throwable
        } ?: return
        val rawIp = try {
            var method = ClassResolver.methodCache.get(-241439775)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    TextUtils.indexOf("", '0', 0, 0) + 1,
                    TextUtils.indexOf("", '0') + 22,
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 15868).toChar()
                ) as Class<*>).getMethod("PlaybackStateCompat")
                ClassResolver.methodCache.put(-241439775, method)
            }
            (method as Method).invoke(errorHandler) as String?
        } catch (throwable: Throwable) {
            // Same unwrapping as for the first value. A null result also returns early and leaves
            // the current bonuses unchanged.
            throw throwable.cause ?: throwable
        } ?: return
        try {
            // Unlike the first two values, this one is not checked for null before the api
            // client takes it.
            val impressionJson = try {
                var method = ClassResolver.methodCache.get(-844481318)
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ClassResolver.resolveClass(
                        if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                        21 - View.resolveSize(0, 0),
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 15868).toChar()
                    ) as Class<*>).getMethod("RatingCompat")
                    ClassResolver.methodCache.put(-844481318, method)
                }
                (method as Method).invoke(errorHandler) as String
            } catch (throwable: Throwable) {
                // This lookup sits inside the outer try, so an exception from it is logged and
                // becomes an empty bonus list.
                throw throwable.cause ?: throwable
            }
            // An exception from the request or from payload() is caught below.
            val bonuses = usersApiClientImpl.fetchGamesPage(impressionJson, advertisingId, rawIp, sequence).payload()
            this.bonuses.postValue(bonuses)
        } catch (e: Exception) {
            ErrorLogger.read(this, e)
            // Posting an empty list rather than keeping the old value means a failed refresh
            // clears previously loaded bonuses.
            this.bonuses.postValue(listOf())
        }
    }

    fun getRebateBonuses(): List<RebateBonus> {
        // Only entries whose bonusType is exactly "rebate" are kept; the match is case sensitive.
        return bonuses.value?.filter { it.bonusType == "rebate" } ?: listOf()
    }

    fun getEligibleBonuses(bonusRequest: BonusRequest): List<RebateBonus> {
        // A request with no provider yields no bonuses. Otherwise a bonus qualifies when the
        // request's points reach its minimum, and a missing minimum counts as 0. For example, 500
        // points pass a minimum of 500 but not one of 501.
        return bonusRequest.provider?.let { provider ->
            this.filterByVendor(provider).filter { bonusRequest.points >= (it.rebateMinimumRedemptionPoints ?: 0) }
        } ?: listOf()
    }

    fun hasEligibleBonuses(bonusRequest: BonusRequest): Boolean {
        return this.getEligibleBonuses(bonusRequest).isNotEmpty()
    }

    private fun filterByVendor(vendor: String): List<RebateBonus> {
        val rebateBonuses = this.getRebateBonuses()
        // The provider is lowercased with Locale.ROOT, so the result does not depend on the device
        // locale; the stored vendor is compared as it is. Bonuses with an empty vendor match any
        // provider. Those marked all_vendors are appended after the others.
        return rebateBonuses.filter { it.vendor == vendor.lowercase(Locale.ROOT) || it.vendor == "" } +
            rebateBonuses.filter { it.vendor == "all_vendors" }
    }

    fun sumPoints(bonusRequest: BonusRequest): Int {
        val rebateBonuses = this.getEligibleBonuses(bonusRequest)
        var total = 0
        for (bonus in rebateBonuses) {
            // Missing points count as 0, so bonuses worth 100, null and 50 sum to 150.
            total += bonus.points ?: 0
        }
        return total
    }

    /**
     * Gathers candidate bonuses from three passes over the campaigns, then picks one of each kind
     * from them. The order of appBonuses matters, because each pick takes the first entry that
     * matches.
     */
    fun collectBonuses(
        campaigns: List<Campaign>,
        intent: EligibilityChecker,
        bundle: Boolean,
        notificationId: Boolean,
        pendingIntent: String
    ): List<AppBonus?> {
        val bonuses = mutableListOf<AppBonus?>()
        val appBonuses = mutableListOf<AppBonus>()

        for (campaign in campaigns) {
            // Only ongoing usage campaigns that are unlocked, not yet completed and accepted by
            // the eligibility check produce a generated bonus.
            if (campaign.campaignType == "ongoing_usage" && campaign.ongoingUsageUnlocked) {
                if (campaign.completedAt == null && CampaignEligibility.read.read(campaign, intent)) {
                    appBonuses.add(OngoingUsageBonusFactory.write(campaign, bundle, notificationId, pendingIntent))
                }
            }
        }

        // Goal bonuses come from every campaign with a postback, whatever the campaign's
        // completion state.
        for (campaign in campaigns) {
            if (campaign.hasPostback == true) {
                val campaignAppBonuses = campaign.appBonuses
                if (campaignAppBonuses != null && campaignAppBonuses.isNotEmpty()) {
                    for (appBonus in campaignAppBonuses) {
                        if (appBonus.bonusType == "goal") {
                            appBonuses.add(appBonus)
                        }
                    }
                }
            }
        }

        for (campaign in campaigns) {
            // Purchase bonuses are taken only from campaigns that are not completed.
            if (!CampaignStatus.instance.isCompleted(campaign) && campaign.hasPostback == true) {
                val campaignAppBonuses = campaign.appBonuses
                if (campaignAppBonuses != null && campaignAppBonuses.isNotEmpty()) {
                    for (appBonus in campaignAppBonuses) {
                        if (appBonus.bonusType == "purchase" || appBonus.bonusType == "initial_purchase") {
                            appBonuses.add(appBonus)
                        }
                    }
                }
            }
        }

        // Picks the first entry of type app_usage, whichever pass added it.
        val appUsageBonus = appBonuses.firstOrNull { bonus -> bonus.bonusType == "app_usage" }

        val goalBonus = appBonuses.firstOrNull { bonus ->
            // A goal that is completed and no longer available is skipped.
            val finished = bonus.completed == true && bonus.available == false
            // With an app usage bonus and more than two campaigns, the goal must belong to a
            // different installed app. In every case it must have a daily cap of 1.
            if (appUsageBonus != null && campaigns.size > 2) {
                bonus.installedAppId != appUsageBonus.installedAppId && bonus.bonusType == "goal" && !finished && bonus.dailyCap == 1
            } else {
                bonus.bonusType == "goal" && !finished && bonus.dailyCap == 1
            }
        }

        val purchaseBonus = appBonuses.firstOrNull { bonus ->
            when {
                // When both are found, the purchase must be uncompleted and belong to an installed
                // app different from both. When only a goal is found, the purchase must share the
                // goal's installed app. When only app usage is found, the predicate is false, so
                // no purchase is chosen.
                appUsageBonus != null && goalBonus != null ->
                    bonus.installedAppId != appUsageBonus.installedAppId &&
                        bonus.installedAppId != goalBonus.installedAppId &&
                        (bonus.bonusType == "purchase" || bonus.bonusType == "initial_purchase") &&
                        bonus.completed == false
                goalBonus != null ->
                    bonus.installedAppId == goalBonus.installedAppId &&
                        (bonus.bonusType == "purchase" || bonus.bonusType == "initial_purchase") &&
                        bonus.completed == false
                else ->
                    appUsageBonus == null
            }
        }

        // The result always has three slots in this order, each null when nothing matched, so
        // callers can read them by position.
        bonuses.add(appUsageBonus)
        bonuses.add(goalBonus)
        bonuses.add(purchaseBonus)

        return bonuses
    }

    override suspend fun refresh(message: Context) {
        // The Context argument is not used.
        refreshBonuses()
    }
}
