/*
 * Shows leaderboard entries in a RecyclerView and gives the entry whose playerId equals the
 * constructor's playerId its own row layout. getItemViewType picks the type for each position.
 * onCreateViewHolder inflates the binding for that type, and onBindViewHolder casts the holder
 * back using the same type. replaceItems swaps the whole list at once.
 */
package core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import java.time.LocalDateTime
import java.time.LocalTime

class LeaderboardAdapter(
    private val context: Context,
    private val playerId: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position index points into this list, and only replaceItems changes it.
     */
    private val items = ArrayList<LeaderboardEntry>()
    private val inflater = LayoutInflater.from(context)

    /**
     * The parameter is the view type returned by getItemViewType; any unknown value falls back to
     * the ordinary row.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            TYPE_PLAYER -> EntryViewHolder(LeaderboardItemBinding.inflate(inflater, group, false))
            TYPE_YOU -> OwnEntryViewHolder(LeaderboardOwnItemBinding.inflate(inflater, group, false))
            else -> EntryViewHolder(LeaderboardItemBinding.inflate(inflater, group, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = items[i]
        when (holder.itemViewType) {
            TYPE_PLAYER -> bindItemHolder(item, holder as EntryViewHolder)
            TYPE_YOU -> bindDetailHolder(item, holder as OwnEntryViewHolder)
            else -> bindItemHolder(item, holder as EntryViewHolder)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null playerId matches entries whose playerId is also null, so those entries get the
     * own-row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].playerId == playerId -> TYPE_YOU
            else -> TYPE_PLAYER
        }
    }

    /**
     * The header and time are read from the clock when the row is bound, not from the entry, so
     * rebinding a row refreshes them.
     */
    private fun bindItemHolder(entry: LeaderboardEntry, holder: EntryViewHolder) {
        with(holder.binding) {
            setHeaderText(
                DateTimeFormatting.format(
                    LocalDateTime.now(), DateFormats.instance.dateFormat()
                )
            )
            setTime(
                DateTimeFormatting.format(
                    LocalTime.now(), DateFormats.instance.timeFormat()
                )
            )
            setHighlighted(false)
            setActive(true)
            // A missing player leaves the avatar and name as empty strings.
            setAvatar(entry.player?.avatar ?: "")
            setName(entry.player?.name ?: "")
            setPoints(context.getString(R.string.plus_only_points_formatted, ScoreFormatter.format(entry.totalScore)))
        }
    }

    private fun bindDetailHolder(entry: LeaderboardEntry, holder: OwnEntryViewHolder) {
        with(holder.binding) {
            setHeaderText(
                DateTimeFormatting.format(
                    LocalDateTime.now(), DateFormats.instance.dateFormat()
                )
            )
            setTime(
                DateTimeFormatting.format(
                    LocalTime.now(), DateFormats.instance.timeFormat()
                )
            )
            setHighlighted(false)
            setActive(true)
            setAvatar(entry.player?.avatar ?: "")
            setName(entry.player?.name ?: "")
            setPoints(context.getString(R.string.plus_only_points_formatted, ScoreFormatter.format(entry.totalScore)))
        }
    }

    /**
     * The size is read before clearing so the removal notice covers the old rows. For example,
     * with 5 old entries and 3 new ones, positions 0 to 4 are reported removed and then 0 to 2
     * inserted.
     */
    fun replaceItems(list: List<LeaderboardEntry>) {
        val removedCount = items.size
        items.clear()
        notifyItemRangeRemoved(0, removedCount)
        items.addAll(list)
        notifyItemRangeInserted(0, items.size)
    }

    inner class EntryViewHolder(val binding: LeaderboardItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class OwnEntryViewHolder(val binding: LeaderboardOwnItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TYPE_PLAYER = 1
        const val TYPE_YOU = 2
    }
}
