/*
 * Records two analytics events for the player setup completion screen: one when it is viewed and
 * one when its completion action is pressed. Each passes the gamer tag to the injected tracker's
 * logEvent.
 */
package o

import androidx.lifecycle.ViewModel
import com.brisania.lr_android.ui.signUpIn.v1.logEvent
import com.brisania.lr_android.utils.EventTracker as AnalyticsLogger
import javax.inject.Inject

/**
 * ViewModel that logs player setup completion events.
 */
class PlayerSetupViewModel @Inject constructor(
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    fun logSetupViewed(gamerTag: String) {
        analyticsLogger.logEvent("player_setup_completion_viewed", gamerTag)
    }
    fun logSetupCompletionPressed(gamerTag: String) {
        analyticsLogger.logEvent("player_setup_completion_pressed", gamerTag)
    }
}
