package core

import account.FeatureFlag
import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import model.CreditsResponse
import o.CreditsUtils

/*
 * Names OnboardingCompletionFragment imports from core, written from its calls.
 */

/** The reward the player picked, whose image the screen shows. */
class RewardInfo(val image: String?)

/** The activity's reward selection the completion screen reads: the prize variant the member keeps (UserManager). */
class TileRewardAdapterViewModel(application: Application) : AndroidViewModel(application) {
    private val userManager = UserManager(SharedPreferencesStorage(application))

    private val selected = MutableLiveData(currentReward())

    fun selectedReward(): LiveData<RewardInfo?> = selected

    fun currentReward(): RewardInfo? = userManager.getSelectedVariant()?.let { RewardInfo(it.image) }
}

/**
 * The credit position (0 to 3) of the credit state (the member's TLC credits), by the rule the
 * onboarding prize tile and the goal tab read (o.CreditsUtils.resolveState: from the credits, the
 * current time, the member's feature flags and country): 0 without onboarding credits, 1 offered and
 * still running, which should not happen once the onboarding is complete, 2 earned, 3 expired.
 */
object CreditStatus {
    fun resolve(credit: Any?, now: String, modules: ArrayList<FeatureFlag>, region: String): Int =
        if (credit is CreditsResponse) CreditsUtils.resolveState(credit, now, modules, region) else 0
}

/** A notice shown for a state that should not happen: a short toast. */
object DebugNotice {
    fun show(fragment: Fragment, message: String) {
        fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}

/** The elite message's styling: its HTML, as the app's other messages are shown. */
object TextStyler {
    @Suppress("UNUSED_PARAMETER")
    fun style(text: String, context: Context): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
