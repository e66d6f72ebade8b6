package common

/**
 * The app's remote switches as the V2 install challenge reads them. No file holds their source:
 * Firebase Remote Config is not among the served artifacts, and no feature flag in the tree
 * (viewmodels.MainViewModel.getFeatureFlagValue, the member's flags from the backend) names the
 * usage reminder, so the switch is declared and a read stops here.
 */
object FeatureFlags {
    fun isUsageReminderEnabled(): Boolean =
        throw UnsupportedOperationException("the usage reminder switch's source is held by no file")
}
