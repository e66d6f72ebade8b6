package core

/**
 * The prize selection screen's reward type button (app.PrizeSelectionBindingImpl's click 1) asks
 * this listener to show the picker of reward types.
 */
interface CampaignListener {
    fun showGiftCardPicker()
}
