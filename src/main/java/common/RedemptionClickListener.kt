package common

import o.TileClickHandler
import o.TwoStatePreference

/**
 * A tap on a processing gift card row as ProcessingGiftCardTileFragment answers it: the row's
 * binding (o.ElementProcessingGiftCardBindingImpl) calls its click handler with the row's redemption, which is handed on here.
 */
interface RedemptionClickListener : TileClickHandler {
    fun onRedemptionClicked(p0: TwoStatePreference?)

    override fun onTileClick(item: TwoStatePreference?) = onRedemptionClicked(item)
}
