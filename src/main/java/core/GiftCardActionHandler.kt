package core

import o.TwoStatePreference

/**
 * Hears a tap on a claimed gift card's code or instructions, with the card's redemption.
 */
interface GiftCardActionHandler {
    fun onGiftCardInfoClick(redemption: TwoStatePreference?)
}
