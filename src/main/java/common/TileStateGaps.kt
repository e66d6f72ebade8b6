package common

import account.FeatureFlag
import android.content.Context
import model.CreditsResponse
import o.CreditsUtils

// The onboarding prize tile's (ui/rooms/tiles/GiftCardProgressTileFragment) state rules: no file in
// the tree holds them, so each is declared with its callers' signature and throws saying so (README,
// "Where a job needs a value or rule that no file in the tree holds").

/** Picks which of the tile's six states the member's points, the prize's total and the onboarding step give. */
class TileStateResolver {
    interface Callback {
        fun onReset()
        fun onCompleted()
        fun onNavigate()
        fun onShown()
        fun onClosed()
        fun onActive()
    }

    fun updateTile(points: Int, total: Int, onboardingActive: Boolean, stepCount: Int, callback: Callback): Unit =
        throw IllegalStateException("which state the onboarding prize tile takes from points, total and step is held by no file")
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

/** Whether the consent that sets the tile's top margin applies. */
object ConsentChecker {
    fun isEnabled(context: Context): Boolean =
        throw IllegalStateException("which consent sets the onboarding prize tile's margin is held by no file")
}

/** An onboarding event waiting to be sent, fired with the step it stands for. */
interface PendingEvent {
    fun fire(step: Int)
}
