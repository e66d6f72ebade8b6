package common

import android.content.Context

// What the boost dialogs (ui/dialogs/boost) call under common and no file in the tree holds,
// declared with their callers' signatures; each stops there rather than guess.

object BoostRewards {
    /** The reward amount the boost completion dialog puts in its body. */
    fun getRewardAmount(): String =
        throw IllegalStateException("the boost completion's reward amount is held by no file")
}

object StyledTextFormatter {
    /** The completion body with its arguments filled in and styled. */
    fun format(text: String, context: Context, args: Array<String>): CharSequence =
        throw IllegalStateException("the boost completion body's styling is held by no file")
}

object AppDetailsIntent {
    /** The argument the boost dismissed dialog fills into its body. */
    fun formatArg(): String =
        throw IllegalStateException("the boost dismissed body's argument is held by no file")
}

object TextFormatter {
    /** The dismissed body with its arguments filled in. */
    fun formatWithArgs(text: String, context: Context, args: Array<String>): CharSequence =
        throw IllegalStateException("the boost dismissed body's formatting is held by no file")
}
