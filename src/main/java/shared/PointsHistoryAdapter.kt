/*
 * Inflates one element_daily_point_history row per list entry. The date text is shown as stored,
 * and the points are passed through NumberFormatter.
 */
package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import o.NumberFormatter

/**
 * The daily points list: one row a day, with its date and the points earned that day.
 */
class PointsHistoryAdapter(private val points: ArrayList<PointsHistoryItem>) :
    RecyclerView.Adapter<PointsHistoryAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.element_daily_point_history, parent, false))

    override fun getItemCount(): Int = points.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = points[position]
        holder.date.text = item.dates
        // A missing points value is shown as a formatted 0.
        holder.points.text = NumberFormatter.format(item.points ?: 0)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are looked up once per holder. The !! makes a row layout without these ids
         * fail as soon as the holder is created.
         */
        val date = view.findViewById<TextView>(R.id.daily_point_date)!!
        val points = view.findViewById<TextView>(R.id.daily_point_points)!!
    }
}
