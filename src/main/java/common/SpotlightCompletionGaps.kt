package common

import android.content.Context
import androidx.lifecycle.ViewModel
import o.Offer

// What the spotlight completion screen (ui/rooms/SpotlightCompletionFragment) calls under common
// and no file in the tree describes, declared with its callers' signatures; they say so rather
// than guess.

/** The activity's review view model: the apps whose reviews the spotlight counts points for. */
class ReviewViewModel : ViewModel() {
    fun reviewApps(): List<Offer> =
        throw IllegalStateException("the spotlight's review apps are held by no file")
}

object ExtrasFormatter {
    /** The player's name as the completion message shows it, from the extras. */
    fun format(extras: Map<String, String>): String =
        throw IllegalStateException("the spotlight completion's name format is held by no file")
}

object PointsFormatter {
    fun format(points: Int): String =
        throw IllegalStateException("the spotlight completion's points format is held by no file")

    fun format(value: Float?): String =
        throw IllegalStateException("the spotlight completion's gift card value format is held by no file")
}

object SpannableHelper {
    /** The message with its marked parts coloured. */
    fun applyColorSpan(text: String, context: Context, colors: Array<Int>): CharSequence =
        throw IllegalStateException("the spotlight completion's message colouring is held by no file")
}

/** The colour of the message's marked parts. */
val AppColors.blackPlayColor: Int
    get() = throw IllegalStateException("the spotlight completion's message colour is held by no file")
