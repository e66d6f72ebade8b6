package shared

import androidx.lifecycle.ViewModel
import app.OnboardingStepFeatureData
import com.brisania.lr_android.di.UserManager
import com.brisania.lr_android.utils.EventTracker
import java.util.Currency
import java.util.Locale

/** The slug of the member's feature that stands for the push permission bonus. */
private const val PUSH_BONUS_SLUG = "push_bonus"

/**
 * Account setup complete's account view model, written from the screen's calls: its events go to
 * the event tracker; what the member's rewards and currency say is read from the member the app
 * holds (UserManager).
 */
class AccountViewModel(private val eventTracker: EventTracker, private val userManager: UserManager) : ViewModel() {

    fun logEvent(event: String) = eventTracker.trackEvent(event)

    /** The push bonus's place among the member's rewards (its features), -1 when there is none. */
    fun pushBonusIndex(): Int = userManager.getMember().features.indexOfFirst { it.slug == PUSH_BONUS_SLUG }

    /** Whether the member holds the push bonus: the member's push registration is recorded. */
    fun hasPushBonus(): Boolean = userManager.getMember().pushRegisteredAt != null

    /** Whether the onboarding step (1-5) has been rewarded: its onboarding step is completed. */
    fun isStepRewarded(step: Int): Boolean {
        val steps = userManager.getMember().features.firstOrNull { it.slug == "onboarding_steps" }?.featureData
        return (steps as? OnboardingStepFeatureData)?.items?.getOrNull(step - 1)?.status == "completed"
    }

    /** The currency of the member's home country, US dollars without one. */
    fun currencyCode(): String =
        userManager.getMember().homeCountry?.let { runCatching { Currency.getInstance(Locale("", it)).currencyCode }.getOrNull() } ?: "USD"
}
