package common

import android.content.Context
import androidx.lifecycle.ViewModel
import com.brisania.lr_android.ui.rooms.tiles.elite.PriceFormatter
import com.brisania.rewarded_play.R
import o.MarkupFormatter
import o.NumberFormatter
import o.Offer

// What the spotlight completion screen (ui/rooms/SpotlightCompletionFragment) calls under common,
// written from its calls.

/** The activity's review view model: the apps whose reviews the spotlight counts points for, as published to it. */
class ReviewViewModel : ViewModel() {
    private var apps: List<Offer> = emptyList()

    fun setReviewApps(apps: List<Offer>) {
        this.apps = apps
    }

    fun reviewApps(): List<Offer> = apps
}

object ExtrasFormatter {
    /** The player's name as the completion message shows it: the extras' first name. */
    fun format(extras: Map<String, String>): String = extras["first_name"].orEmpty()
}

object PointsFormatter {
    fun format(points: Int): String = NumberFormatter.format(points)

    /** The gift card's value as a dollar price, as the Elite tile V2 shows a price. */
    fun format(value: Float?): String = PriceFormatter.format((value ?: 0f).toDouble())
}

object SpannableHelper {
    /** The message with its (color) marks in the given colours (o.MarkupFormatter's markup). */
    fun applyColorSpan(text: String, context: Context, colors: Array<Int>): CharSequence =
        MarkupFormatter.formatMarkup(text, context, colors)
}

/** The colour of the message's marked parts: the play black. */
@Suppress("UnusedReceiverParameter")
val AppColors.blackPlayColor: Int
    get() = R.color.black_play4
