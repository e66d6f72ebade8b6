package o

import app.Prize

/**
 * Hears which gift card the member chose in a gift card list.
 */
interface GiftCardSelectionListener {
    fun onGiftCardSelected(prize: Prize)
}
