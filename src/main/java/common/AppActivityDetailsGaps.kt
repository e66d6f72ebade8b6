package common

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.UsageSkipInfo
import com.brisania.rewarded_play.R
import o.ActivityDetailViewModel
import o.ViewTreeViewModelKt
import java.text.NumberFormat

/*
 * The app activity details dialog's names (ui/dialogs/AppActivityDetailsDialogFragment): those the
 * tree holds under other names, joined here, and those written from the dialog and its binding.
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

/** An activity's hint: o.GeoRestrictedOverlayFragment.challengeHint. */
object ChallengeHintFormatter {
    fun challengeHint(context: Context, activity: ViewTreeViewModelKt?): String =
        o.GeoRestrictedOverlayFragment.challengeHint(context, activity)

    /** The hint of an activity not completed yet: the app's "not complete yet" text with the activity's title. */
    fun pendingHint(context: Context, activity: ViewTreeViewModelKt?): String =
        context.getString(R.string.incomplete_dialog_text, activity?.challengeTitle.orEmpty())
}

/** The developer's usage and skip record of an activity, keyed by its guid. */
object ChallengeStatsLookup {
    fun find(stats: Map<String, UsageSkipInfo>?, activity: ViewTreeViewModelKt?): UsageSkipInfo? =
        activity?.Guid?.let { stats?.get(it) }
}

/** The activities view model's developer flag. */
fun ActivityDetailViewModel.isDevMode(): Boolean = isDeveloper()

/** The activities' usage and skip records that the dialog shows to developers, as the view model keeps them. */
fun ActivityDetailViewModel.getChallengeStats(): Map<String, UsageSkipInfo>? = challengeStats

/** A usage in minutes as the locale writes a number. */
fun o.NumberFormatter.formatDecimal(value: Float): String = NumberFormat.getNumberInstance().format(value)

fun o.NumberFormatter.formatPoints(points: Int?): String = format(points ?: 0)

fun o.NumberFormatter.formatPoints(points: Float): String = format(points.toInt())

/** A currency's sign beside an amount: o.CurrencyNames; no currency shows as nothing. */
fun o.CurrencyNames.displayName(context: Context, currencyCode: String?): String =
    currencyCode?.let { displayName(it) } ?: ""

object StyledTextBuilder {
    private val NUMBER = Regex("\\d[\\d.,]*")

    /** The in-app purchase texts' styling: their amounts in bold, as the dialog marks the usage text's amounts. */
    fun build(text: String, context: Context): CharSequence {
        val styled = SpannableStringBuilder(text)
        NUMBER.findAll(text).forEach {
            styled.setSpan(StyleSpan(Typeface.BOLD), it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return styled
    }
}
