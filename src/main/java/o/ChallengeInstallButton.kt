package o

import android.content.Context
import android.util.AttributeSet

/**
 * The install button of the boost's install tile (ChallengeGoalInstallTileFragment imports it as
 * InstallButton): o.InstallButton (its text and progress setters) with the states and listeners the tile sets.
 * Written from the tile: a tap while installing cancels, any other tap installs (or opens, as the
 * tile decides from its own state).
 */
class ChallengeInstallButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InstallButton(context, attrs) {

    enum class State { ACTIVE, INSTALLING, INSTALLED }

    interface InstallClickListener {
        fun onCancelClicked()

        fun onInstallClicked()
    }

    var state: State = State.ACTIVE
    var clickListener: InstallClickListener? = null
    var progressListener: Any? = null

    fun setInstallClickListener(listener: InstallClickListener) {
        clickListener = listener
        setOnClickListener {
            val current = clickListener ?: return@setOnClickListener
            if (state == State.INSTALLING) current.onCancelClicked() else current.onInstallClicked()
        }
    }
}
