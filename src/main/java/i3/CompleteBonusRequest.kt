package i3

/**
 * Completes an installed app's bonus by hand: the installed app (appId) and the bonus (bonusGuid),
 * as AppViewModel.handleCompleteBonus sends them.
 */
data class CompleteBonusRequest(val appId: Int, val bonusGuid: String)
