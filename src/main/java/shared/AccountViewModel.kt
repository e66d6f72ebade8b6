package shared

import androidx.lifecycle.ViewModel
import com.brisania.lr_android.utils.EventTracker

/**
 * Account setup complete's account view model, written from the screen's calls: its events go to
 * the event tracker; what the member's rewards and currency say is read where no file says how
 * (AccountSetupCompleteGaps.kt).
 */
class AccountViewModel(private val eventTracker: EventTracker) : ViewModel() {

    fun logEvent(event: String) = eventTracker.trackEvent(event)

    /** The push bonus's place among the member's rewards, -1 when there is none. */
    fun pushBonusIndex(): Int = throw IllegalStateException("where the member's push bonus stands is held by no file")

    fun hasPushBonus(): Boolean = throw IllegalStateException("whether the member holds the push bonus is held by no file")

    /** Whether the onboarding step (1-5) has been rewarded. */
    fun isStepRewarded(step: Int): Boolean = throw IllegalStateException("whether an onboarding step was rewarded is held by no file")

    fun currencyCode(): String = throw IllegalStateException("the member's currency code is held by no file")
}
