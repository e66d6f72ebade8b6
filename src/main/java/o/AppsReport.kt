package o

/**
 * The player's installed and uninstalled apps, whose per-day usage OnboardingMyAppsTileFragment
 * clears.
 */
data class AppsReport(
    val installedApps: List<App>,
    val uninstalledApps: List<App>,
)
