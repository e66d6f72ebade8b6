package core

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/*
 * Names OnboardingCompletionFragment imports from core that no file holds, written from its calls;
 * where no file gives the rule, a call stops there.
 */

/** The reward the player picked, whose image the screen shows. */
class RewardInfo(val image: String?)

/** The activity's reward selection the completion screen reads. */
class TileRewardAdapterViewModel : ViewModel() {
    fun selectedReward(): LiveData<RewardInfo?> =
        throw IllegalStateException("the onboarding completion's selected reward is held by no file")

    fun currentReward(): RewardInfo? =
        throw IllegalStateException("the onboarding completion's current reward is held by no file")
}

/** The credit position (0 to 3) from the credit, challenge, redemption and prize states. */
object CreditStatus {
    fun resolve(credit: Any?, challenge: Any?, redemption: Any?, prize: Any?): Int =
        throw IllegalStateException("the onboarding completion's credit status rule is held by no file")
}

/** A notice shown for a state that should not happen. */
object DebugNotice {
    fun show(fragment: Fragment, message: String): Unit =
        throw IllegalStateException("the onboarding completion's debug notice is held by no file")
}

/** The elite message's styling. */
object TextStyler {
    fun style(text: String, context: Context): CharSequence =
        throw IllegalStateException("the onboarding completion's elite message styling is held by no file")
}
