/*
 * Shows challenge models in a RecyclerView, choosing one of four row layouts per item and filling
 * each row from reward, label and colour helpers. Data arrives through setData or setExpanded,
 * which hand a list to a ListDiffer. The differ's current list is what getItemCount,
 * getItemViewType, every bind method and findItemByGuid read. The differ is built with this
 * adapter, and the listener callbacks near the end forward range changes to RecyclerView notify
 * calls. Subclasses supply layout setup and per-type content binding through the abstract hooks,
 * and three of the four row bindings receive this adapter as their listener.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import java.util.Locale
import kotlin.math.min

/**
 * Abstract, so a concrete subclass must implement the setup and bind hooks declared near the end
 * before it can be used.
 */
abstract class ChallengeAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DimensionListener, RowClickListener {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val DEFAULT_PAGE_SIZE = 5

        private const val TYPE_STANDARD = 0
        private const val TYPE_COMPLETED = 1
        /**
         * Ids 0 and 3 have no case of their own in either switch, so an expired challenge is built
         * and bound exactly like a standard row.
         */
        private const val TYPE_PENDING = 2
        private const val TYPE_UNCLAIMED = 3
        private const val TYPE_COMPLETING = 4
    }

    private var expanded = false
    /**
     * Keeps every batch ever passed to setData, in arrival order. setExpanded slices from this
     * list, not from the differ's current list.
     */
    private var items = ArrayList<ViewTreeViewModelKt>()
    /**
     * Single source of rows for counting, typing and binding, so positions given to the bind
     * methods index into its current list.
     */
    private val listDiffer = ListDiffer(this)
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Captured by setData and read at bind time: it shows or hides the standard row's claim area
     * and is one half of the completed row's enabled condition.
     */
    private var canClaim: Boolean = true
    /**
     * Changing this does not redraw anything by itself; the new size is first used on the next
     * setExpanded(true).
     */
    private var pageSize = DEFAULT_PAGE_SIZE

    /**
     * Limit the list to one page or show every item.
     *
     * @param expand True to show at most one page of items, false to show all of them
     */
    fun setExpanded(expand: Boolean) {
        expanded = expand
        // With pageSize 5, expanding over 12 stored items shows 5, while expanding over 3 shows 3;
        // collapsing shows all 12.
        val newLength: Int = if (expanded) visibleCount() else items.size
        // Copied into a new ArrayList because a subList is a view of items, and the next setData
        // addAll would invalidate that view while the differ still held it.
        val visibleOffers: MutableList<ViewTreeViewModelKt> =
            ArrayList(items.subList(0, newLength))
        listDiffer.submitList(visibleOffers)
    }

    /**
     * Set the number of elements per page.
     *
     * @param size Integer with the page size.
     */
    fun setPageSize(size: Int) {
        pageSize = size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Must agree with onBindViewHolder's switch, since the bind casts the holder to the class
        // created here.
        return when (viewType) {
            TYPE_COMPLETED -> createFinishedHolder(parent)
            TYPE_PENDING -> createRemoveHolder(parent)
            TYPE_COMPLETING -> createStartedHolder(parent)
            else -> createAppearanceHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {

        val challenge: ViewTreeViewModelKt =
            listDiffer.getItem(position)

        // Branch order matters: a completed "iap_purchase" challenge matches the first case and
        // gets the purchase layout, while any other completed challenge falls to TYPE_COMPLETED.
        return when {
            challenge.challengeType == "iap_purchase" && challenge.completed == true -> {
                TYPE_COMPLETING
            }
            challenge.completed == true -> {
                TYPE_COMPLETED
            }
            challenge.challengeType == "pending" -> {
                TYPE_PENDING
            }
            // The empty check runs first, so isExpired is only consulted when an expiry value is
            // present.
            !challenge.expiresAt.isNullOrEmpty() && FiveKDailyTileFragment.isExpired(challenge) -> {
                TYPE_UNCLAIMED
            }
            else -> {
                TYPE_STANDARD
            }
        }
    }

    private fun createStartedHolder(parent: ViewGroup): StartedHolder {
        val binding = PurchaseCompletedItemBinding.inflate(
            inflater,
            parent,
            false
        )

        return StartedHolder(binding)
    }

    private fun createFinishedHolder(parent: ViewGroup): FinishedHolder {
        val binding: ElementAppActivityCompletedBinding =
            DataBindingUtil.inflate<ElementAppActivityCompletedBinding>(
                inflater,
                R.layout.element_app_activity_completed,
                parent,
                false
            )

        // The subclass hook runs once per created holder, before any item is bound to it.
        setupFinished(binding)

        binding.setLinkListener(this)

        return FinishedHolder(binding)
    }

    private fun createAppearanceHolder(parent: ViewGroup): AppearanceHolder {
        val binding: ElementAppActivityBinding =
            DataBindingUtil.inflate<ElementAppActivityBinding>(
                inflater,
                R.layout.element_app_activity,
                parent,
                false
            )

        setupAppearance(binding)

        binding.setListener(this)

        return AppearanceHolder(binding)
    }

    private fun createRemoveHolder(parent: ViewGroup): RemoveHolder {
        val binding = PendingItemBinding.inflate(
            inflater,
            parent,
            false
        )

        binding.setListener(this)

        return RemoveHolder(binding)
    }

    private fun bindAppearanceHolder(holder: AppearanceHolder, index: Int) {

        val model: ViewTreeViewModelKt =
            listDiffer.getItem(index)

        // When claiming is disabled, the standard row hides this part but is still enabled.
        holder.binding.setVisible(canClaim)
        holder.binding.setGuid(model.Guid)
        holder.binding.setPosition(index)
        holder.binding.setTitle(typeLabel(model))
        holder.binding.setProgress(GeoRestrictedOverlayFragment.challengeProgress(context, model))
        holder.binding.setIcon(model.icon)
        holder.binding.setSubtitle(capText(model))
        holder.binding.setBadge(
            ContextCompat.getColor(
                context,
                GeoRestrictedOverlayFragment.challengeTarget(model),
            )
        )
        holder.binding.setEnabled(true)

        bindAppearanceContent(holder, model)
    }

    private fun bindRemoveHolder(holder: RemoveHolder, index: Int) {

        val model: ViewTreeViewModelKt =
            listDiffer.getItem(index)

        holder.binding.setGuid(model.Guid)
        holder.binding.setPosition(index)
        holder.binding.setIcon(model.icon)
        holder.binding.setEnabled(true)

        bindRemoveContent(holder, model)
    }

    private fun bindStartedHolder(holder: StartedHolder, index: Int) {

        val model: ViewTreeViewModelKt =
            listDiffer.getItem(index)

        holder.binding.setIcon(model.icon)
        holder.binding.setPosition(index)
        holder.binding.setGuid(model.Guid)
        holder.binding.setBadge(
            ContextCompat.getColor(
                context,
                GeoRestrictedOverlayFragment.challengeTarget(
                    model
                )
            )
        )
        holder.binding.setTitle(typeLabel(model))
        holder.binding.setHint(GeoRestrictedOverlayFragment.challengeHint(context, model))
        holder.binding.setIcon(model.icon)
        // The purchase row is always bound hidden and enabled, regardless of canClaim.
        holder.binding.setVisible(false)
        holder.binding.setEnabled(true)
        holder.binding.setDescription(subtitleText(model))
    }

    private fun bindFinishedHolder(holder: FinishedHolder, index: Int) {

        val model: ViewTreeViewModelKt =
            listDiffer.getItem(index)

        holder.binding.setIcon(model.icon)
        holder.binding.setPosition(index)
        holder.binding.setGuid(model.Guid)
        holder.binding.setBadgeColor(R.color.orange)
        holder.binding.setHint(GeoRestrictedOverlayFragment.challengeHint(context, model))
        holder.binding.setIcon(model.icon)
        holder.binding.setVisible(true)
        // A completed row is clickable only when the challenge is trackable and claiming is
        // allowed; either being false disables it.
        holder.binding.setEnabled(
            GeoRestrictedOverlayFragment.isTrackable(model) && canClaim
        )
        holder.binding.setDescription(subtitleText(model))

        bindFinishedContent(holder, model)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the type from the same differ item, so the cast below holds as long as this
        // matches the type used when the holder was created.
        when (getItemViewType(position)) {
            TYPE_COMPLETED -> {
                bindFinishedHolder(holder as FinishedHolder, position)
            }
            TYPE_PENDING -> {
                bindRemoveHolder(holder as RemoveHolder, position)
            }
            TYPE_COMPLETING -> {
                bindStartedHolder(holder as StartedHolder, position)
            }
            else -> {
                bindAppearanceHolder(holder as AppearanceHolder, position)
            }
        }
    }

    /**
     * Append some Challenges to the list.
     *
     * @param offersToApply A list of Challenges to show
     */
    fun setData(offersToApply: List<ViewTreeViewModelKt>, canClaim: Boolean = true) {
        // Appends to the stored list, but the differ receives only this batch, so the visible rows
        // are the latest batch until setExpanded re-slices the accumulated items.
        items.addAll(offersToApply)

        // canClaim is assigned after this submit, so rows bound during the submit itself use the
        // previous value.
        listDiffer.submitList(offersToApply)
        this.canClaim = canClaim
    }

    override fun getItemCount(): Int {
        return listDiffer.itemCount()
    }

    /**
     * Never exceeds the stored item count, so the subList end in setExpanded stays in range.
     */
    private fun visibleCount(): Int = min(
        pageSize,
        items.size
    )

    /**
     * Differ callbacks map one-to-one onto RecyclerView notifications so only the affected rows
     * rebind.
     */
    override fun onInserted(position: Int, count: Int) {
        notifyItemRangeInserted(position, count)
    }

    /**
     * Forwards to a range removal notification despite the name.
     */
    override fun onScroll(position: Int, count: Int) {
        notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int) {
        notifyItemRangeChanged(position, count)
    }

    /**
     * Upper-cases with Locale.ROOT so the label does not change under locale-specific casing
     * rules; returns null when no label is found.
     */
    private fun typeLabel(challenge: ViewTreeViewModelKt): String? {
        return GeoRestrictedOverlayFragment.challengeLabel(
            context,
            challenge.challengeType
        )?.uppercase(Locale.ROOT)
    }

    private fun capText(challenge: ViewTreeViewModelKt): String {
        // A null dailyCap counts as 0, and a cap of exactly 1 is not enough; only a cap above 1
        // shows the "up to" form with totalPoints (null treated as 0).
        return when {
            (challenge.dailyCap ?: 0) > 1 -> {
                context.getString(
                    R.string.up_to_formatted,
                    PointsFormatter.format(challenge.totalPoints ?: 0).uppercase(Locale.ROOT)
                )
            }
            // Surveys and app battles also get the "up to" wording, but their amount comes from
            // rewardAmount rather than totalPoints.
            challenge.challengeType == "survey_challenge" || challenge.challengeType == "app_battle_challenge" -> {
                context.getString(
                    R.string.up_to_formatted,
                    PointsFormatter.format(GeoRestrictedOverlayFragment.rewardAmount(challenge))
                        .uppercase(
                            Locale.ROOT
                        )
                )
            }
            else -> {
                PointsFormatter.format(GeoRestrictedOverlayFragment.rewardAmount(challenge))
            }
        }
    }

    private fun subtitleText(challenge: ViewTreeViewModelKt): String {
        // Computed once up front and shared by every branch below except the capped one, which
        // uses totalPoints.
        val value: Int = GeoRestrictedOverlayFragment.rewardAmount(challenge)

        return when {
            (challenge.dailyCap ?: 0) > 1 -> {
                context.getString(
                    R.string.up_to_formatted,
                    PointsFormatter.format(challenge.totalPoints ?: 0).uppercase(Locale.ROOT)
                )
            }
            challenge.challengeType == "survey_challenge" || challenge.challengeType == "app_battle_challenge" -> {
                context.getString(
                    R.string.up_to_formatted,
                    PointsFormatter.format(value).uppercase(
                        Locale.ROOT
                    )
                )
            }
            // Goal and app-usage challenges get a plus-prefixed amount; other types show the bare
            // formatted amount.
            challenge.challengeType == "goal" -> context.getString(
                R.string.plus_with_number_string_formatted,
                PointsFormatter.format(value)
            )
            challenge.challengeType == "app_usage" -> context.getString(
                R.string.plus_with_number_string_formatted,
                PointsFormatter.format(value)
            )
            else -> PointsFormatter.format(value)
        }
    }

    /**
     * Setup hooks are called once per new holder, and the content hooks after this adapter's own
     * fields are bound.
     */
    abstract fun setupFinished(binding: ElementAppActivityCompletedBinding)
    abstract fun setupAppearance(binding: ElementAppActivityBinding)

    abstract fun bindFinishedContent(
        holder: FinishedHolder,
        game: ViewTreeViewModelKt
    )

    abstract fun bindAppearanceContent(
        holder: AppearanceHolder,
        game: ViewTreeViewModelKt
    )

    abstract fun bindRemoveContent(
        holder: RemoveHolder,
        experiment: ViewTreeViewModelKt
    )

    /**
     * Each holder only keeps its binding, and every bind method writes straight into it.
     */
    inner class StartedHolder(val binding: PurchaseCompletedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RemoveHolder(val binding: PendingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FinishedHolder(val binding: ElementAppActivityCompletedBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AppearanceHolder(val binding: ElementAppActivityBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun findItemByGuid(guid: String): ViewTreeViewModelKt? {
        // Searches only the rows currently shown, not every stored item; returns the first match
        // or null when none has this Guid.
        return listDiffer.getCurrentList().firstOrNull { it.Guid == guid }
    }

}
