package shared

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import o.GoalItem

// What the boost tile (ui/rooms/tiles/BoostChallengesTileFragment) calls under shared.* whose rule
// no file in the tree holds: no API type nor the backend stand-in describes a boost's goals,
// activities, rewards or expiry, so each is declared with the tile's signature and stops there.

/** A reward category of the boost activities as the rewards summary shows it. */
class RewardGroup(val icon: String?, val currency: String?, val amount: String?)

object BoostChallengeUtils {
    fun isExpiringSoon(challenge: o.BoostViewModel.BoostChallenge?): Boolean =
        throw IllegalStateException("when a boost challenge counts as expiring soon is held by no file")

    fun goalRewardText(challenge: o.BoostViewModel.BoostChallenge?, offer: o.Offer?): String? =
        throw IllegalStateException("the boost goal's reward text is held by no file")

    fun totalReward(goals: List<GoalItem>): String? =
        throw IllegalStateException("the boost goals' total reward is held by no file")

    fun maxReward(activities: List<ChallengeActivity>?): Int =
        throw IllegalStateException("the boost activities' highest reward is held by no file")

    fun rewardUnit(activities: List<ChallengeActivity>?): String =
        throw IllegalStateException("the boost activities' reward unit is held by no file")

    fun groupRewards(activities: List<ChallengeActivity>?): List<RewardGroup>? =
        throw IllegalStateException("how the boost activities' rewards group by category is held by no file")
}

object InstallStateBinder {
    fun bind(offer: o.Offer?, apps: o.UserApps, listener: Any, isExpired: Boolean, isExpiring: Boolean): Unit =
        throw IllegalStateException("how the boost install tile's state follows the installed apps is held by no file")
}

object OfferIcons {
    fun iconFor(offer: o.Offer?): String? =
        throw IllegalStateException("the boost offer's fallback icon is held by no file")
}

object AppLauncher {
    interface Callback {
        fun onAppNotAvailable(app: o.App)
        fun onAppOpened(app: o.App)
        fun onFinished()
    }

    fun launch(
        context: Context,
        scope: LifecycleCoroutineScope,
        preferences: SharedPreferences,
        packageName: String,
        apps: o.UserApps,
        app: o.App,
        source: String,
        sourceScreen: String,
        analyticsTracker: Any,
        appsViewModel: o.InstalledAppsViewModel,
        callback: Callback
    ): Unit = throw IllegalStateException("the boost tile's app launch is held by no file")
}

/** The offer screen's selected app, which the boost tile sets before it opens the offer. */
class OfferDetailsViewModel : ViewModel() {
    fun setSelection(app: o.App): Unit =
        throw IllegalStateException("where the offer screen reads the boost tile's selected app is held by no file")
}

/** The permission request the boost tile hands on. */
class PermissionsViewModel : ViewModel() {
    fun requestPermission(context: Context, source: String): Unit =
        throw IllegalStateException("the boost tile's permission request is held by no file")
}

/** The member's session as the sponsored placement reads it, through an obfuscated member. */
class BoostUserSession {
    fun MediaBrowserCompatCustomActionResultReceiver(): Any? =
        throw IllegalStateException("the session's obfuscated read is held by no file (decoded nothing)")
}
