package core

import android.content.Context

/** Bonuses and challenges: reloads them and hears that a challenge group was completed. */
interface BonusHandler {
    fun refreshBonuses(context: Context)

    fun onChallengeGroupCompleted()

    fun refreshChallenges()
}
