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

/**
 * The notes of a redemption's friendly status: o.TwoStatePreference holds the friendly status as one
 * text (the status line the row shows); its notes are held by no file.
 */
internal val String.notes: String?
    get() = throw IllegalStateException("the notes of a redemption's friendly status are held by no file")
