package o

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.brisania.lr_android.ui.dialogs.AppActivityDetailsDialogFragment

/*
 * The names o.ChallengeAdapter and its subclass o.AppActivityItemRenderer (the installed-app tile's
 * activity rows) use: those the tree holds under other names, joined here, those written from the
 * two adapters, and the rows' rules, written from the renderer's calls and the activities' fields.
 */

/** The rows shown: each new list is compared with the last and the changes told to the listener. */
class ListDiffer(private val listener: DimensionListener) {
    private var current: List<ViewTreeViewModelKt> = emptyList()

    fun getItem(position: Int): ViewTreeViewModelKt = current[position]

    fun itemCount(): Int = current.size

    fun getCurrentList(): List<ViewTreeViewModelKt> = current

    fun submitList(list: List<ViewTreeViewModelKt>) {
        val old = current
        val new = ArrayList(list)
        current = new
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = old.size

            override fun getNewListSize(): Int = new.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                old[oldItemPosition].Guid == new[newItemPosition].Guid

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                old[oldItemPosition] == new[newItemPosition]
        }).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = listener.onInserted(position, count)

            override fun onRemoved(position: Int, count: Int) = listener.onScroll(position, count)

            override fun onMoved(fromPosition: Int, toPosition: Int) = listener.onMoved(fromPosition, toPosition)

            override fun onChanged(position: Int, count: Int, payload: Any?) = listener.onChanged(position, count)
        })
    }
}

/** A row's description: the activity's description (use time, survey, battle turns ...). */
fun GeoRestrictedOverlayFragment.challengeProgress(context: Context, challenge: ViewTreeViewModelKt): String =
    challengeDescription(context, challenge)

/** A row's badge colour resource: the activity's type colour. */
fun GeoRestrictedOverlayFragment.challengeTarget(challenge: ViewTreeViewModelKt): Int = challengeColor(challenge)

fun GeoRestrictedOverlayFragment.challengeLabel(context: Context, type: String?): String? = challengeTypeLabel(context, type)

fun GeoRestrictedOverlayFragment.rewardAmount(challenge: ViewTreeViewModelKt): Int = challengePoints(challenge)

/** The details dialog's close listener, as the sections hand it to the rows. */
typealias DetailsConfig = common.CloseListener

/** The app whose activities the rows show: o.App. */
typealias ActivityStatusStore = App

/** The sections' listener for a row's action and its expanding; the details dialog's action callback too. */
interface ActivityItemCallback : common.ActionCallback {
    fun onAction(item: ViewTreeViewModelKt)

    fun onToggle(item: ViewTreeViewModelKt)
}

/** A row's taps: the row, its action and its expand control, each with the activity's guid and position. */
interface ActivityItemClickListener {
    fun onItemClick(guid: String, position: Int)

    fun onActionClick(guid: String, position: Int)

    fun onExpandClick(guid: String, position: Int)
}

fun AppActivityDetailsDialogFragment.setHandlers(deferred: DetailsConfig?, callback: ActivityItemCallback?) =
    setListeners(deferred, callback)

/** The screen hosting the rows, as the app view model gives it. */
interface HostScreen

/** The app's usage challenge that marks its rows: the challenges view model's challengeFor(app). */
typealias RedemptionStatus = Challenge

object GeoRestrictions {
    /** A restricted activity's label: the app is not available where the player is. */
    fun labelFor(context: Context, @Suppress("UNUSED_PARAMETER") item: ViewTreeViewModelKt): String =
        context.getString(com.brisania.rewarded_play.R.string.disabled_reason_out_of_country_title)

    /** The usage challenge marks the app's usage activities. */
    fun appliesTo(item: ViewTreeViewModelKt): Boolean = item.challengeType == "app_usage"
}

object RedemptionRules {
    /** The usage challenge locks the rows while it is not completed. */
    fun isLocked(status: RedemptionStatus): Boolean = status.completedAt == null

    /** A locked status blocks the activities not completed yet. */
    fun isLocked(status: RedemptionStatus, item: ViewTreeViewModelKt): Boolean = isLocked(status) && item.completed != true
}

object DailyTileRules {
    /** Activities with a daily cap are daily tiles. */
    fun isDailyTile(item: ViewTreeViewModelKt): Boolean = item.dailyCap != null

    fun isExpired(item: ViewTreeViewModelKt): Boolean = FiveKDailyTileFragment.isExpired(item)
}

object ToggleEligibility {
    /** An activity expands in place while it is not locked and its app's install is confirmed. */
    fun isAllowed(@Suppress("UNUSED_PARAMETER") host: HostScreen, item: ViewTreeViewModelKt, store: ActivityStatusStore): Boolean =
        item.locked != true && store.confirmedAt != null
}
