package app

import android.content.Context
import com.brisania.lr_android.utils.DateParser
import o.TwoStatePreference as RedemptionItem

/** Most gift cards arrive within 24 hours of the redemption (the processing rows' detail text says so). */
private const val PROCESSING_WINDOW_HOURS = 24L

private const val HOUR_MILLIS = 60 * 60 * 1000L

/** The rule app.GiftCardAdapter (the processing gift card rows) words a row's remaining time by. */
object RedemptionConfirmTileFragment {
    /**
     * The remaining processing time a processing row shows, from the redemption and the list's
     * extra text (the unit it is worded in): the whole hours left of the 24 from the redemption's
     * creation ("5 hours"); empty when the creation time is unknown or the window has passed.
     */
    fun processingTimeText(context: Context, model: RedemptionItem, text: String): String {
        val createdAt = model.createdAt?.let { DateParser.parse(it) } ?: return ""
        val left = createdAt.time + PROCESSING_WINDOW_HOURS * HOUR_MILLIS - System.currentTimeMillis()
        if (left <= 0) return ""
        return "${(left + HOUR_MILLIS - 1) / HOUR_MILLIS} $text"
    }
}
