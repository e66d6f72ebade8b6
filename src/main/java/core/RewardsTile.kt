package core

/**
 * The rewards tile's events, as MainActivity's rewards callback (ui/MainActivityRewardsCallback,
 * its only implementer) overrides them. No tile or class in the tree fires them.
 */
interface RewardsTile {
    interface Listener {
        fun onClosed()
        fun onBelowLimit()
        fun onCompletedFromSummary()
        fun onCompletedFromReview()
        fun onCompletedFromWelcome()
        fun onDismissed()
    }
}
