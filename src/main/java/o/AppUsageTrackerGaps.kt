package o

import core.ClaimRequest
import core.ClaimResponse
import core.RewardRepository
import retrofit2.Response

/*
 * What o.AppUsageTracker calls that no file in the tree holds, declared with the signatures it
 * uses. Each gives a value that no file gives, so a call stops here (the tracker's member, player
 * and token reads through the hidden-string methodCache stop before any of them is reached).
 */

/**
 * The daily usage target's three inputs (DailyUsageLimit.limitSeconds: isTraining, isForMarket,
 * marketId), read on the tracker's base; no file holds their values.
 */
fun BaseViewModel.onNewIntent(): Boolean =
    throw UnsupportedOperationException("the daily usage target's inputs are held by no file")

fun BaseViewModel.onMultiWindowModeChanged(): Boolean =
    throw UnsupportedOperationException("the daily usage target's inputs are held by no file")

fun BaseViewModel.getLastCustomNonConfigurationInstance(): String =
    throw UnsupportedOperationException("the daily usage target's inputs are held by no file")

/**
 * The step claim that core.AppUsageTracker.claimSteps makes on the tracker's repository: no
 * repository in the tree (ViewModelProvider included) holds it.
 */
object StepClaims : RewardRepository {
    override suspend fun claimStep(token: String?, playerId: String, memberId: String, request: ClaimRequest): Response<ClaimResponse> =
        throw UnsupportedOperationException("no repository in the tree holds the step claim")
}

/** The filter computeUsage takes with an app; no caller in the tree says what it holds. */
interface AppFilter

/** Which apps report their usage as the distance from the stored total; no file holds the rule. */
object UsageRules {
    fun isExcluded(store: App, filter: AppFilter): Boolean =
        throw UnsupportedOperationException("the usage exclusion rule is held by no file")
}

/** The answer to the track_app_usage call: its error code, 0 for success. */
data class UsageResponse(
    @com.google.gson.annotations.SerializedName("error") val error: Int = 0,
)

/**
 * The session's target duration in seconds (OnboardingAdCarouselTileFragment.createSession, from
 * forceCheck, reset and who started it); no file holds the rule, so a new session stops here.
 */
object DiscountEligibilityCheckUseCase {
    fun resolveAction(forceCheck: Boolean, reset: Boolean, startedBy: String): Int =
        throw UnsupportedOperationException("the session's target duration is held by no file")
}

/** ReviewCarouselFragment.instance as the usage tracker reads it: the usage-eligible apps. */
val ReviewCarouselFragment.Companion.instance: EligibleApps
    get() = EligibleApps

object EligibleApps {
    /**
     * Which installed apps the usage sync takes: no file in the build holds the rule
     * (offers.OfferUtils.filterEligibleRecords, out of the build, reads other records).
     */
    fun filterEligibleApps(apps: List<App>): List<App> =
        throw UnsupportedOperationException("which apps the usage sync takes is held by no file")

    /** The app whose offer has the package name, null when none has. */
    fun findByPackage(apps: List<App>, packageName: String): App? =
        apps.firstOrNull { it.offer?.appDetails?.packageName == packageName }
}

/**
 * Whether the usage-access tile's animation is held back (UsageAccessTileFragment asks the usage view
 * model); no file holds it, so the tile stops here.
 */
fun AppUsageTracker.isAnimationSuppressed(): Boolean =
    throw UnsupportedOperationException("whether the usage tile's animation is held back is held by no file")
