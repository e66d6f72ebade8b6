/*
 * Fills a RecyclerView from a list of reward history entries. Each row inflates
 * element_recent_point_history, its holder finds the three text views once, and binding copies an
 * entry's title, dates and formatted points into them.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

/**
 * The recent points list: one row a reward history entry, with its title, date and points.
 */
class HistoryAdapter(private val items: ArrayList<HistoryItem>) : RecyclerView.Adapter<HistoryAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.element_recent_point_history, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.date.text = item.dates
        // A missing points value is formatted as 0, so the field never stays blank.
        holder.points.text = NumberFormatter.format(item.points ?: 0)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation fail at once if the inflated row lacks one of these ids,
         * rather than failing later at bind time.
         */
        val title = view.findViewById<TextView>(R.id.recent_point_title)!!
        val date = view.findViewById<TextView>(R.id.recent_point_date)!!
        val points = view.findViewById<TextView>(R.id.recent_point_points)!!
    }
}
