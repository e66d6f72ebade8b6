package o

import androidx.lifecycle.ViewModel

/**
 * ViewModel that logs player setup completion events.
 */
class PlayerSetupViewModel @InjectConstructor constructor(
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    /**
     * Each setup event is logged with the player's gamer tag.
     */
    fun logSetupViewed(gamerTag: String) {
        analyticsLogger.logEvent("player_setup_completion_viewed", gamerTag)
    }
    fun logSetupCompletionPressed(gamerTag: String) {
        analyticsLogger.logEvent("player_setup_completion_pressed", gamerTag)
    }
}
