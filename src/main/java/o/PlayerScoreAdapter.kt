/*
 * Lists player score rows in a RecyclerView, giving the row whose playerId equals currentPlayerId
 * its own layout and every other row the regular player layout. setItems replaces the backing list
 * and redraws everything. getItemViewType then picks type 2 or 1 for each row, onCreateViewHolder
 * inflates the matching binding with the shared listener, and the bind methods fill in the battle,
 * series icon, player details and points. Both row kinds show the current date and time at the
 * moment of binding rather than a value taken from the item.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import java.time.LocalDateTime
import java.time.LocalTime

class PlayerScoreAdapter(
        private val context: Context,
        private val currentPlayerId: String?,
        private val highlightEnabled: Boolean,
        private val callback: PlayerItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so nothing shows until setItems is called.
     */
    private val items = ArrayList<PlayerItem>()

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            1 -> {
                val duration = ItemPlayerScoreBinding.inflate(inflater, group, false)
                // The listener is attached once at inflation, so recycled holders keep it without
                // any rebinding.
                duration.setListener(callback)
                DurationViewHolder(duration)
            }

            2 -> {
                val finished = ItemOwnScoreBinding.inflate(inflater, group, false)
                finished.setListener(callback)
                FinishedViewHolder(finished)
            }

            else -> {
                val duration = ItemPlayerScoreBinding.inflate(inflater, group, false)
                duration.setListener(callback)
                DurationViewHolder(duration)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = items[i]

        when (getItemViewType(i)) {
            1 -> bindDuration(item, holder as DurationViewHolder)
            2 -> bindFinished(item, holder as FinishedViewHolder)
            else -> bindDuration(item, holder as DurationViewHolder)
        }
    }

    private fun bindDuration(item: PlayerItem, holder: DurationViewHolder) {
        holder.getDuration().apply {
            setBattle(item.battle)
            // Date and time come from the clock when the row is bound, so a row that rebinds later
            // shows a newer time.
            setDate(
                    DateTimeFormatting.parseLocalDate(
                            LocalDateTime.now(),
                            DatePatterns.dateFormat()
                    )
            )
            setTime(
                    DateTimeFormatting.parseLocalDate(
                            LocalTime.now(),
                            DatePatterns.timeFormat()
                    )
            )
            setActive(true)
            // Only regular player rows honour highlightEnabled; the own-score layout sets no
            // highlight.
            setHighlighted(highlightEnabled)
            setSeriesIcon(SeriesAssets.resolve(item.battle?.series, "icon"))
            setAvatar(item.player?.avatar ?: "")
            setName(item.player?.name ?: "")
            // The points text is PointsFormatter's output placed into the
            // plus_only_points_formatted string resource, resolved for the current locale.
            setPoints(context.getString(
                    R.string.plus_only_points_formatted,
                    PointsFormatter.format(item.totalScore)
            ))
        }
    }

    private fun bindFinished(item: PlayerItem, holder: FinishedViewHolder) {
        holder.getFinishedView().apply {
            setBattle(item.battle)
            setDate(
                    DateTimeFormatting.parseLocalDate(
                            LocalDateTime.now(),
                            DatePatterns.dateFormat()
                    )
            )
            setTime(
                    DateTimeFormatting.parseLocalDate(
                            LocalTime.now(),
                            DatePatterns.timeFormat()
                    )
            )
            setActive(true)
            setSeriesIcon(SeriesAssets.resolve(item.battle?.series, "icon"))
            setAvatar(item.player?.avatar ?: "")
            setName(item.player?.name ?: "")
            setPoints(context.getString(
                    R.string.plus_only_points_formatted,
                    PointsFormatter.format(item.totalScore)
            ))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: List<PlayerItem>) {
        items.clear()
        items.addAll(list)
        // Redraws every row, since no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Kotlin's == compares the strings by value; when currentPlayerId is null, an item with a
        // null playerId also gets the own-score layout, type 2.
        return if (item.playerId == currentPlayerId) 2 else 1
    }

    inner class FinishedViewHolder(private val finished: ItemOwnScoreBinding) :
            RecyclerView.ViewHolder(finished.root) {
        fun getFinishedView(): ItemOwnScoreBinding = finished
    }

    inner class DurationViewHolder(private val duration: ItemPlayerScoreBinding) :
            RecyclerView.ViewHolder(duration.root) {
        fun getDuration(): ItemPlayerScoreBinding = duration
    }
}
