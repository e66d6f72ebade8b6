package app

import androidx.lifecycle.ViewModel

/**
 * The goal tab's activity view model, written from its one caller (GoalRewardsTileFragment):
 * whether the tab shows its intro, and the three values the tab hands SessionRules' credits rule
 * with the TLC credits (o/CreditsUtils.resolveState takes them as the current time, the stream's
 * modules and the member's region). No view model the component builds holds these members and
 * nothing in the tree sets them, so they keep their first values.
 */
class RewardsNavigationViewModel : ViewModel() {
    val hostActivity: String = ""
    val activityResultRegistry: ArrayList<account.FeatureFlag> = arrayListOf()
    val activityExtras: String = ""

    fun shouldShowIntro(): Boolean = false
}
