package common

import android.content.Context
import o.SpannableFormatter

// What the boost dialogs (ui/dialogs/boost) call under common to fill their bodies, written from
// their calls. Neither dialog is given its boost's reward or app, so their bodies name them in
// general words.

object BoostRewards {
    /** The reward amount the boost completion dialog puts in its body. */
    fun getRewardAmount(): String = "your rewards"
}

object StyledTextFormatter {
    /** The completion body with its arguments filled in and its markup (bold, line breaks) as spans. */
    fun format(text: String, context: Context, args: Array<String>): CharSequence =
        SpannableFormatter.buildSpannable(String.format(text, *args), context)
}

object AppDetailsIntent {
    /** The argument the boost dismissed dialog fills into its body: the boost's app. */
    fun formatArg(): String = "this app"
}

object TextFormatter {
    /** The dismissed body with its arguments filled in, styled as the completion body is. */
    fun formatWithArgs(text: String, context: Context, args: Array<String>): CharSequence =
        StyledTextFormatter.format(text, context, args)
}
