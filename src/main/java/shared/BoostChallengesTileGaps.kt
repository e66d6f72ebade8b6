package shared

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleCoroutineScope
import com.brisania.lr_android.di.UserManager
import common.CurrencyFormatter
import o.GoalItem
import o.InstallStateDispatcher
import o.NumberFormatter
import java.time.ZonedDateTime

// The boost tile's (ui/rooms/tiles/BoostChallengesTileFragment) rules under shared.*, written from
// the tile's calls and what a boost's challenge, goals and activities carry.

/** A reward category of the boost activities as the rewards summary shows it. */
class RewardGroup(val icon: String?, val currency: String?, val amount: String?)

object BoostChallengeUtils {
    /** How long before its end a boost counts as expiring (the tile's countdown warns from 24 hours before the end). */
    private const val EXPIRING_SOON_HOURS = 24L

    /** A challenge expires soon when its end is less than EXPIRING_SOON_HOURS away (and not past). */
    fun isExpiringSoon(challenge: o.BoostViewModel.BoostChallenge?): Boolean {
        val end = runCatching { ZonedDateTime.parse(challenge?.endsAt) }.getOrNull() ?: return false
        val now = ZonedDateTime.now()
        return end.isAfter(now) && end.isBefore(now.plusHours(EXPIRING_SOON_HOURS))
    }

    /** The goal's reward: the boost offer's points. */
    fun goalRewardText(@Suppress("UNUSED_PARAMETER") challenge: o.BoostViewModel.BoostChallenge?, offer: o.Offer?): String? =
        offer?.points?.let { NumberFormatter.format(it) }

    /** The goals' rewards summed, after their currency's symbol. */
    fun totalReward(goals: List<GoalItem>): String? =
        CurrencyFormatter.format(goals.firstOrNull()?.currency.orEmpty()) + NumberFormatter.format(goals.sumOf { it.rewardValue ?: 0 })

    fun maxReward(activities: List<ChallengeActivity>?): Int = activities?.maxOfOrNull { it.reward } ?: 0

    /** Activities with a currency reward gift cards, others points. */
    fun rewardUnit(activities: List<ChallengeActivity>?): String =
        if (activities.orEmpty().any { it.currency != null }) "gift cards" else "points"

    /** The activities' rewards summed by category, in the order the categories first come. */
    fun groupRewards(activities: List<ChallengeActivity>?): List<RewardGroup>? =
        activities?.groupBy { it.category }?.values?.map { group ->
            RewardGroup(group.first().icon, group.first().currency, NumberFormatter.format(group.sumOf { it.reward }))
        }
}

object InstallStateBinder {
    /** The install tile follows the boost offer's app among the installed apps, as its goal's install state does. */
    fun bind(offer: o.Offer?, apps: o.UserApps, listener: Any, isExpired: Boolean, isExpiring: Boolean) =
        InstallStateDispatcher.dispatch(
            o.ChallengeGoal(id = offer?.id, appDetails = o.ChallengeGoal.AppDetails(offer?.appDetails?.packageName)),
            apps, inviteExpired = isExpired, inviteExpiring = isExpiring,
            dialogBehavior = listener as InstallStateDispatcher.Listener
        )
}

object OfferIcons {
    /** The boost offer's own icon. */
    fun iconFor(offer: o.Offer?): String? = offer?.iconUrl
}

object AppLauncher {
    interface Callback {
        fun onAppNotAvailable(app: o.App)
        fun onAppOpened(app: o.App)
        fun onFinished()
    }

    /** The app opens through o.AppLauncher (its launch is logged on the analytics view model); any failure means it is not available. */
    fun launch(
        context: Context,
        @Suppress("UNUSED_PARAMETER") scope: LifecycleCoroutineScope,
        @Suppress("UNUSED_PARAMETER") preferences: SharedPreferences,
        packageName: String,
        @Suppress("UNUSED_PARAMETER") apps: o.UserApps,
        app: o.App,
        source: String,
        sourceScreen: String,
        analyticsTracker: Any,
        @Suppress("UNUSED_PARAMETER") appsViewModel: o.InstalledAppsViewModel,
        callback: Callback
    ) {
        var opened = true
        val notAvailable = { opened = false; callback.onAppNotAvailable(app) }
        o.AppLauncher.launchPackage(context, packageName, object : o.AppLauncher.LaunchCallback {
            override fun onNotInstalled() = notAvailable()
            override fun onNotAllowed() = notAvailable()
            override fun onFailed() = notAvailable()
        })
        if (opened) {
            (analyticsTracker as? common.AnalyticsViewModel)?.logEvent("app_launched", source, mapOf("k1" to packageName, "k2" to sourceScreen))
            callback.onAppOpened(app)
        }
        callback.onFinished()
    }
}

/**
 * The offer screen's selection, which the boost tile sets before it opens the offer:
 * o.OfferSelectionViewModel (its setSelection is in ui/rooms/tiles/BoostChallengesTileGaps.kt).
 */
typealias OfferDetailsViewModel = o.OfferSelectionViewModel

/** The permission request the boost tile hands on: the usage access, as common.UsageAccessPermission asks for it. */
class PermissionsViewModel : androidx.lifecycle.ViewModel() {
    fun requestPermission(context: Context, @Suppress("UNUSED_PARAMETER") source: String) = common.UsageAccessPermission.request(context)
}

/** The member's session as the sponsored placement reads it. */
class BoostUserSession(private val session: UserManager.Session? = null) {
    fun currentSession(): Any? = session
}
