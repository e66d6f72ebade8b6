package common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.UsageSkipInfo
import o.ActivityDetailViewModel
import o.ViewTreeViewModelKt
import java.text.NumberFormat

/*
 * The app activity details dialog's names (ui/dialogs/AppActivityDetailsDialogFragment): those the
 * tree holds under other names, joined here, those written from the dialog and its binding, and
 * those whose rule no file holds, declared with the dialog's signatures and throwing so.
 */

/** What the dialog's binding shows of one activity; the dialog fills it in buildState. */
class AppActivityState {
    var ttcText: String? = null
    var subtitleText: String? = null
    var content: String? = null
    var guid: String? = null
    var iconDrawable: Drawable? = null
    var description: CharSequence? = null
    var progress: Int = 0
    var progressText: CharSequence? = null
    var progressDrawable: Drawable? = null
}

/** Told when the dialog is closed. */
interface CloseListener {
    fun onClose()
}

/** Told of the dialog's action button, with the activity's guid. */
interface ActionListener {
    fun onAction(value: String)
}

/** The dialog's opener, told of the action before the dialog goes. */
interface ActionCallback {
    fun onActionSelected(value: String)
}

object ContextResources {
    fun color(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun drawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)
}

/** o/DrawableLoader is a copy of AppCompatResources: the served one. */
object DrawableLoader {
    fun load(context: Context, drawableRes: Int): Drawable? = AppCompatResources.getDrawable(context, drawableRes)
}

/** An activity's hint: o.GeoRestrictedOverlayFragment.challengeHint. */
object ChallengeHintFormatter {
    fun challengeHint(context: Context, activity: ViewTreeViewModelKt?): String =
        o.GeoRestrictedOverlayFragment.challengeHint(context, activity)

    /** The hint of an activity not completed yet: no file holds its text. */
    fun pendingHint(context: Context, activity: ViewTreeViewModelKt?): String =
        throw IllegalStateException("the pending activity's hint is held by no file")
}

/** The developer's usage and skip record of an activity, keyed by its guid. */
object ChallengeStatsLookup {
    fun find(stats: Map<String, UsageSkipInfo>?, activity: ViewTreeViewModelKt?): UsageSkipInfo? =
        activity?.Guid?.let { stats?.get(it) }
}

/** The activities view model's developer flag. */
fun ActivityDetailViewModel.isDevMode(): Boolean = isDeveloper()

/** The activities' usage and skip records that the dialog shows to developers: no view model or store in the tree keeps them. */
fun ActivityDetailViewModel.getChallengeStats(): Map<String, UsageSkipInfo>? =
    throw IllegalStateException("the activities' usage and skip records (challenge stats) are held by no file")

/** A usage in minutes as the locale writes a number. */
fun o.NumberFormatter.formatDecimal(value: Float): String = NumberFormat.getNumberInstance().format(value)

fun o.NumberFormatter.formatPoints(points: Int?): String = format(points ?: 0)

fun o.NumberFormatter.formatPoints(points: Float): String = format(points.toInt())

/** A currency's sign beside an amount: o.CurrencyNames; no currency shows as nothing. */
fun o.CurrencyNames.displayName(context: Context, currencyCode: String?): String =
    currencyCode?.let { displayName(it) } ?: ""

object StyledTextBuilder {
    /** The in-app purchase texts' styling: no file says what it marks or how. */
    fun build(text: String, context: Context): CharSequence =
        throw IllegalStateException("the in-app purchase text's styling is held by no file")
}
