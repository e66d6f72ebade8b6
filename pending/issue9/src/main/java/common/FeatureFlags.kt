package common

/**
 * The app's remote switches as the V2 install challenge reads them. Their source (Firebase Remote
 * Config) is not served, so each stays at its off value.
 */
object FeatureFlags {
    fun isUsageReminderEnabled(): Boolean = false
}
