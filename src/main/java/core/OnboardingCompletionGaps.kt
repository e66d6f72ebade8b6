package core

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
 * The credit position (0 to 3) from the credit state (the member's TLC credits): 0 without credits,
 * 2 for onboarding credits earned, 3 for credits not earned, 1 for credits both earned and
 * retracted, which should not happen.
 */
object CreditStatus {
    @Suppress("UNUSED_PARAMETER")
    fun resolve(credit: Any?, challenge: Any?, redemption: Any?, prize: Any?): Int = when {
        credit !is CreditsResponse -> 0
        credit.onboardingCreditsEarned && credit.onboardingCreditsRetracted -> 1
        credit.onboardingCreditsEarned -> 2
        else -> 3
    }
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
