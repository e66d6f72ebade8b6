package o

import android.content.Context
import android.util.AttributeSet

/**
 * The install button of the boost's install tile (ChallengeGoalInstallTileFragment imports it as
 * InstallButton): o.InstallButton (its text and progress setters) with the states and listeners the tile sets.
 * Written from the tile; which taps on it mean install and which cancel is held by no file, so it
 * keeps its click listener for the tile and hands no tap on.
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
    }
}
