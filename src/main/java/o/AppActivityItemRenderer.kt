/*
 * Renders activity rows for a RecyclerView on top of BaseActivityAdapter, writing the checked,
 * enabled, geo-restriction, expanded and redemption-lock state into each row's binding. A row tap
 * either flips that row's expanded flag and animates the change, or opens a details dialog that is
 * handed the deferred config and the callback. The expanded flags live in toggleStates and are
 * shared by the bind, tap and expand handlers. The recycler is captured in
 * onAttachedToRecyclerView, which must run before any toggle, since the toggle animation reads it.
 */
package o

import android.content.Context
import android.transition.TransitionManager
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.dialogs.AppActivityDetailsDialogFragment
import com.brisania.lr_android.ui.rooms.tiles.setItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import o.ChallengeAdapter as BaseActivityAdapter
import o.ElementAppActivityBinding as ActivityItemBinding
import o.ViewTreeViewModelKt as ActivityItem
import com.brisania.rewarded_play.R
import java.util.HashMap

class AppActivityItemRenderer(
    private val viewContext: Context,
    private val store: ActivityStatusStore?,
    private val done: RedemptionStatus?,
    private val trackState: Boolean,
    private val checked: Boolean,
    private val restricted: Boolean,
    private val enabled: Boolean,
    private val host: HostScreen,
    private val fragmentManager: FragmentManager,
    private val deferred: DetailsConfig?,
    private val callback: ActivityItemCallback?
) : BaseActivityAdapter(viewContext), ActivityItemClickListener {

    /**
     * Expanded flag per item Guid; a missing entry counts as collapsed. Entries are never removed,
     * so a row keeps its state when it is rebound.
     */
    private var toggleStates = HashMap<String, Boolean>()
    private lateinit var recycler: RecyclerView
    override fun bindAppearanceContent(binding: AppearanceHolder, item: ActivityItem) {
        binding.binding.run {
            // With trackState off, every row binds collapsed, whatever flag is stored.
            setToggled(if (trackState) toggleStates[item.Guid] ?: false else false)
            setIsChecked(checked)
            setItemEnabled(enabled)
            // Show restricted geo overlay
            if (restricted) {
                setGeoRestriction(GeoRestrictions.labelFor(viewContext, item))
            }
            // updateOverlay runs after this, so when the redemption status applies to the item,
            // its setBlocked call overrides this one.
            setBlocked(restricted)
            updateOverlay(binding, item)
        }
    }

    override fun bindFinishedContent(holder: FinishedHolder, item: ActivityItem) {
        holder.binding.setIsChecked(checked)
    }

    override fun bindRemoveContent(binding: RemoveHolder, item: ActivityItem) {
        binding.binding.setIsChecked(checked)
    }

    override fun setupAppearance(appearance: ActivityItemBinding) {
        appearance.setClickListener(this)
    }

    override fun onItemClick(guid: String, position: Int) {
        // An unknown guid or a null store ends the tap with no effect, and no dialog is shown
        // either.
        val item = findItemByGuid(guid) ?: return
        val statusStore = this.store ?: return

        // The row expands in place only when canToggle passes and ToggleEligibility allows it. In
        // every other case the details dialog opens and the flag is left alone.
        if (!(canToggle(item) && ToggleEligibility.isAllowed(host, item, statusStore))) {
            AppActivityDetailsDialogFragment().apply {
                setItem(item)
                setHandlers(deferred, callback)
            }.show(fragmentManager, "AppActivityDetailsDialogFragment")
            return
        }
        toggle(guid)
        // Starting the transition before notifyItemChanged animates the rebind. It reads the
        // lateinit recycler, so it throws if the adapter was never attached.
        TransitionManager.beginDelayedTransition(recycler)
        notifyItemChanged(position)
    }

    // Highlights the item when the redemption status applies to it
    private fun updateOverlay(binding: AppearanceHolder, item: ActivityItem) {
        binding.binding.run {
            // Rows are recycled, so the highlight and foreground are cleared before deciding
            // again. Otherwise a reused row would keep another item's overlay.
            setHighlighted(false)
            container.setForeground(null)
            // The overlay shows only when done is non-null, RedemptionRules.isLocked(done) holds
            // and GeoRestrictions.appliesTo(item) holds. Blocked is then recomputed for this
            // particular item.
            done?.takeIf {
                RedemptionRules.isLocked(it) &&
                        GeoRestrictions.appliesTo(item)
            }?.let { status ->
                setHighlighted(true)
                container.setForeground(AppCompatResources.getDrawable(viewContext, R.drawable.line))
                setBlocked(RedemptionRules.isLocked(status, item))
            }
        }
    }

    // Whether a click expands the item in place instead of opening its details
    private fun canToggle(item: ActivityItem): Boolean = item.postTtc == true &&
            trackState &&
            !DailyTileRules.isDailyTile(item) &&
            !DailyTileRules.isExpired(item)

    private fun toggle(guid: String) {
        // A missing entry reads as false, so the first call stores true and the next one stores
        // false.
        toggleStates[guid] = !(toggleStates[guid] ?: false)
    }

    // The rows' link listener (o.ChallengeAdapter's) is a tap on the row.
    override fun onResult(value: String, code: Int) = onItemClick(value, code)

    override fun onActionClick(guid: String, position: Int) {
        val item = findItemByGuid(guid) ?: return
        callback?.onAction(item)
    }

    /**
     * Unlike a row tap, this skips the store and eligibility checks. It notifies the callback and
     * then always flips the flag.
     */
    override fun onExpandClick(guid: String, position: Int) {
        val item = findItemByGuid(guid) ?: return
        callback?.onToggle(item)
        toggle(guid)
        TransitionManager.beginDelayedTransition(recycler)
        notifyItemChanged(position)
    }

    override fun setupFinished(finished: ElementAppActivityCompletedBinding) = Unit

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept for beginDelayedTransition in the tap and expand handlers.
        recycler = recyclerView
    }
}
