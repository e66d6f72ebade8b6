package app

/**
 * The goal tab's redeem choice, written from the one class that answers it
 * (GoalRewardsTileFragment.onRedeemSelected).
 */
interface ItemSelectionListener {
    fun onRedeemSelected()
}
