package o

/*
 * What o.AppUsageTracker calls under names no other file holds, written from the tracker's calls.
 * The step claim is the repository's (o.ApiRepository.claimStep, the actions call); claimSteps
 * reaches it only after the member, player and token reads through the hidden-string loadClass.
 */

/**
 * The daily usage target's three inputs (DailyUsageLimit.limitSeconds: isTraining, isForMarket,
 * marketId), read on the tracker's base: no config gives them, and the target is the same for all,
 * so they take the plain member's values (not training, no market).
 */
fun BaseViewModel.onNewIntent(): Boolean = false

fun BaseViewModel.onMultiWindowModeChanged(): Boolean = false

fun BaseViewModel.getLastCustomNonConfigurationInstance(): String = ""

/** The filter computeUsage takes with an app; no caller in the tree says what it holds. */
interface AppFilter

/** Which apps report their usage as the distance from the stored total: those that hold a stored total. */
object UsageRules {
    fun isExcluded(store: App, filter: AppFilter): Boolean = store.totalUsage > 0L
}

/** The answer to the track_app_usage call: its error code, 0 for success. */
data class UsageResponse(
    @com.google.gson.annotations.SerializedName("error") val error: Int = 0,
)

/**
 * The session's target duration in seconds (OnboardingAdCarouselTileFragment.createSession, from
 * forceCheck, reset and who started it): a forced check is due at once, any other session runs the
 * daily usage target.
 */
object DiscountEligibilityCheckUseCase {
    fun resolveAction(forceCheck: Boolean, reset: Boolean, startedBy: String): Int =
        if (forceCheck) 0 else DailyUsageLimit.DAILY_USAGE_MINUTES * 60
}

/** ReviewCarouselFragment.instance as the usage tracker reads it: the usage-eligible apps. */
val ReviewCarouselFragment.Companion.instance: EligibleApps
    get() = EligibleApps

object EligibleApps {
    /** Which installed apps the usage sync takes: those still installed whose offer names a package. */
    fun filterEligibleApps(apps: List<App>): List<App> =
        apps.filter { it.offer?.appDetails?.packageName != null && it.uninstalled != true }

    /** The app whose offer has the package name, null when none has. */
    fun findByPackage(apps: List<App>, packageName: String): App? =
        apps.firstOrNull { it.offer?.appDetails?.packageName == packageName }
}

/**
 * Whether the usage-access tile's animation is held back (UsageAccessTileFragment asks the usage view
 * model): once usage access is granted.
 */
fun AppUsageTracker.isAnimationSuppressed(): Boolean = isPermissionGranted()
