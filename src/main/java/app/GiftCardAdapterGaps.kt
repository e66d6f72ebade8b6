package app

import android.content.Context
import o.TwoStatePreference as RedemptionItem

/**
 * Rules that app.GiftCardAdapter (the processing gift card rows) needs and that no file in the tree
 * holds; each is declared with its callers' signature and throws saying so (README, "Where a job
 * needs a value or rule that no file in the tree holds").
 */
object RedemptionConfirmTileFragment {
    /** The remaining processing time a processing row shows, from the redemption and the list's extra text. */
    fun processingTimeText(context: Context, model: RedemptionItem, text: String): String =
        throw IllegalStateException("the remaining processing time of a gift card is held by no file")
}
