package common

import account.FeatureFlag
import android.content.Context
import com.brisania.lr_android.di.SharedPreferencesStorage
import com.brisania.lr_android.di.UserManager
import model.CreditsResponse
import o.CreditsUtils

// The onboarding prize tile's (ui/rooms/tiles/GiftCardProgressTileFragment) state rules, written from
// the tile's callbacks.

/**
 * Picks which of the tile's six states the member's points, the prize's total and the onboarding
 * step give: after the onboarding, completed when the total was reached, else closed; during it,
 * reset without a total, navigate (to the completion) once the total is reached, shown before the
 * first step, else active.
 */
class TileStateResolver {
    interface Callback {
        fun onReset()
        fun onCompleted()
        fun onNavigate()
        fun onShown()
        fun onClosed()
        fun onActive()
    }

    fun updateTile(points: Int, total: Int, onboardingActive: Boolean, stepCount: Int, callback: Callback) = when {
        !onboardingActive && total > 0 && points >= total -> callback.onCompleted()
        !onboardingActive -> callback.onClosed()
        total <= 0 -> callback.onReset()
        points >= total -> callback.onNavigate()
        stepCount == 0 -> callback.onShown()
        else -> callback.onActive()
    }
}

/**
 * The TLC credits countdown: o.CreditsUtils under the tile's name. Its status is resolveState's (0 no
 * onboarding credits, 1 offered: the countdown runs, 2 earned: completed, 3 expired: ran out; from
 * the credits, the current time, the stream's modules and the member's region, as the goal tab's
 * app.SessionRules hands them), the three parts of a remaining time splitCode's (null on failure).
 */
object SessionTimer {
    fun status(credits: CreditsResponse, now: String, modules: ArrayList<FeatureFlag>, region: String): Int =
        CreditsUtils.resolveState(credits, now, modules, region)

    fun parts(millis: Long): List<String>? = CreditsUtils.splitCode(millis)
}

/** Whether the consent that sets the tile's top margin applies: the stored member's privacy acceptance. */
object ConsentChecker {
    fun isEnabled(context: Context): Boolean = UserManager(SharedPreferencesStorage(context)).getPrivacyAccepted() == true
}

/** An onboarding event waiting to be sent, fired with the step it stands for. */
interface PendingEvent {
    fun fire(step: Int)
}
