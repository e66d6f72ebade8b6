package common

/**
 * The app's remote switches as the V2 install challenge reads them. No feature flag in the tree
 * (viewmodels.MainViewModel.getFeatureFlagValue, the member's flags from the backend) names the
 * usage reminder, so the switch takes the variant the challenge's other paths assume: the reminder
 * is on (it is shown once, as its shown record says).
 */
object FeatureFlags {
    fun isUsageReminderEnabled(): Boolean = true
}
