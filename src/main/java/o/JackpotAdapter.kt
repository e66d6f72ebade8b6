/*
 * Shows jackpot rewards in a RecyclerView, each row titled with its formatted points and, when the
 * reward has a series, a banner image and a running timer. submitList hands the rewards to a
 * RewardDiffer built with this adapter, and the DimensionListener overrides turn its range
 * callbacks into RecyclerView notifications. Binding starts the row's timer and attaches the
 * shared timer callback. When the timer finishes, the click listener reports the item through
 * ResultListener. Detaching a row resets its timer. clear drops both callbacks, so later timer
 * finishes report nothing and later binds attach no timer callback.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import java.util.Date

class JackpotAdapter(
    private val context: Context,
    private var listener: ResultListener?,
    private var timerCallback: TimerEvents.TimerCallback?
) : RecyclerView.Adapter<JackpotAdapter.RewardViewHolder>(), DimensionListener {

    /**
     * bind and getItemCount read items and the count from the differ rather than from a local
     * list.
     */
    private val differ = RewardDiffer(this)
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        bind(holder, position)
    }

    override fun onViewDetachedFromWindow(holder: RewardViewHolder) {
        unbind(holder)
    }

    internal fun createHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val binding =
            ItemRewardBinding.inflate(inflater, parent, false)
        return RewardViewHolder(binding)
    }

    internal fun bind(holder: RewardViewHolder, position: Int) {
        val binding = holder.binding
        val item = differ.getItem(position)

        // The title is set for every row, even when series is null.
        binding.title =
            context.getString(
                R.string.jackpot_formatted, PointsFormatter.format(item.rewardPoints)
            )
        // Image, timer and click handler are set only when series is non-null.
        item.series?.let {
            binding.image = ImageResolver.resolveImage(it, "banner")
            trackImpression(binding)
            bindAppInstall(binding, item)
        }
    }

    override fun getItemCount() = differ.count

    fun submitList(rewards: List<RewardItem>) {
        differ.submitList(rewards)
    }

    private fun bindAppInstall(binding: ItemRewardBinding, item: RewardItem) {
        // The click handler is attached only when the series has an Android package name; otherwise
        // a handler that does nothing replaces the one a recycled holder kept.
        item.series?.androidApp?.androidPackageName?.also {
            bindClick(item, binding)
        } ?: binding.timer.setClickListener(object : TimerView.ClickListener {
            override fun notifyTimerFinished() {
            }
        })
    }

    private fun bindClick(item: RewardItem, binding: ItemRewardBinding) {
        binding.timer.setClickListener(object : TimerView.ClickListener {
            override fun notifyTimerFinished() {
                // listener is read when the timer finishes, not when the row is bound, so after
                // clear() a finishing timer reports nothing.
                listener?.onResult(item)
            }
        })
    }


    /**
     * Runs when the row leaves the window; the next bind starts the timer again with a new start
     * time.
     */
    internal fun unbind(holder: RewardViewHolder) {
        holder.binding.timer.reset()
    }

    inner class RewardViewHolder(val binding: ItemRewardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onInserted(position: Int, count: Int) {
        notifyItemRangeInserted(position, count)
    }

    override fun onScroll(position: Int, count: Int) {
        notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int) {
        notifyItemRangeChanged(position, count)
    }

    private fun trackImpression(binding: ItemRewardBinding) {
        // The start time is the moment of binding, so each rebind counts from now toward the end
        // time that EndTimeProvider gives.
        binding.timer.setStartTime(Date())
        binding.timer.setEndTime(EndTimeProvider.endTime())
        binding.timer.start()
        // The callback is attached only while it is set, so binds made after clear() get none.
        timerCallback?.apply {
            binding.timer.setTimerCallback(this)
        }
    }

    fun clear() {
        listener = null
        timerCallback = null
    }
}
