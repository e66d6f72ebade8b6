package o

import java.io.Serializable

/**
 * A usage session of an installed app (OnboardingMyAppsTileFragment.endSession).
 */
data class UsageSession(val installedApp: App? = null) : Serializable
