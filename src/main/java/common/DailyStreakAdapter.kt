/*
 * Shows a fixed row of five streak days, each titled by its one-based number and showing that
 * day's bonus. Each bind sets the colour for that row's state, done, today or still ahead, from
 * where its position falls against dayIndex.
 */
package common

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import o.NumberFormatter

/**
 * The five days of the 5k daily streak, each with the bonus it gives (day n gives n times
 * [pointsPerDay]); the days before [dayIndex] are done and [dayIndex] is today's.
 */
class DailyStreakAdapter(
    private val context: Context,
    private val dayIndex: Int,
    private val pointsPerDay: Int,
) : RecyclerView.Adapter<DailyStreakAdapter.DayHolder>() {

    class DayHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertion throws at creation if the row layout lacks either id.
         */
        val title: TextView = view.findViewById<TextView>(R.id.five_k_streak_day_title)!!
        val points: TextView = view.findViewById<TextView>(R.id.five_k_streak_day_points)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
        DayHolder(LayoutInflater.from(context).inflate(R.layout.element_five_k_streak_day, parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        // Positions count from 0, so position 0 is titled as day 1.
        holder.title.text = context.getString(R.string.five_k_streak_day_formatted, position + 1)
        // With pointsPerDay 1000, position 2 shows 3000, grouped by NumberFormatter.
        holder.points.text = NumberFormatter.format((position + 1) * pointsPerDay)
        // Every bind sets the background, because a recycled holder would otherwise keep its
        // previous day's colour.
        holder.itemView.setBackgroundColor(
            when {
                // With dayIndex 2, positions 0 and 1 are done, 2 is today, and 3 and 4 stay
                // transparent; a dayIndex of 5 or more marks all five as done.
                position < dayIndex -> DONE_COLOR
                position == dayIndex -> TODAY_COLOR
                else -> Color.TRANSPARENT
            }
        )
    }

    /**
     * Always five rows, whatever dayIndex or the data say.
     */
    override fun getItemCount(): Int = DAYS

    companion object {
        private const val DAYS = 5
        private val DONE_COLOR = Color.parseColor("#C8E6C9")
        private val TODAY_COLOR = Color.parseColor("#FFF59D")
    }
}
