package common

import android.content.Context
import model.CreditsResponse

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

/** The TLC credits countdown: its status (1 running, 2 completed, 3 ran out) and the parts of a remaining time. */
object SessionTimer {
    fun status(credits: CreditsResponse, creditsConfig: Any?, creditsSchedule: Any?, createdBy: String): Int =
        throw IllegalStateException("the TLC credits countdown status rule is held by no file")

    fun parts(millis: Long): List<Long>? =
        throw IllegalStateException("how the TLC countdown splits its remaining time is held by no file")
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
