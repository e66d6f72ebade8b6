package common

import androidx.lifecycle.ViewModel

/** When the player's onboarding challenge started (epoch milliseconds), once it has. */
class ChallengeSettingsViewModel : ViewModel() {
    private var challengeStart: Long? = null

    fun challengeStart(): Long? = challengeStart
}
