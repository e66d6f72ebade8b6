package common

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import o.RowClickListener
import o.ViewTreeViewModelKt

/**
 * The max-daily-points tile's list, written from the tile: a row for each capped activity (its app
 * and activity titles); while clickable, a tap hands the row's activity id to the listener.
 */
class ActivitiesCappedAppsAdapter(
    private val context: Context,
    private val clickable: Boolean,
    private val listener: RowClickListener
) : RecyclerView.Adapter<ActivitiesCappedAppsAdapter.RowHolder>() {
    private val items = ArrayList<ViewTreeViewModelKt>()

    fun submitItems(offers: List<ViewTreeViewModelKt>) {
        items.clear()
        items.addAll(offers)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = TextView(context)
        row.setTextColor(Color.parseColor("#FF212121"))
        row.setPadding(0, 8, 0, 8)
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = listOfNotNull(item.appTitle, item.challengeTitle).joinToString(" · ")
        holder.itemView.setOnClickListener(if (clickable) {
            { listener.onResult(item.id ?: "", 0) }
        } else null)
    }

    class RowHolder(view: TextView) : RecyclerView.ViewHolder(view)
}
