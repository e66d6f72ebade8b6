package o

/**
 * The onboarding install challenge's cap on apps installed through it: once the player has
 * installed as many as it names (onboarding_challenge_apps_limit), it offers no more.
 */
object AppLimitChecker {
    const val APPS_LIMIT = 5

    fun isLimitReached(installedApps: List<App>): Boolean = installedApps.size >= APPS_LIMIT
}
