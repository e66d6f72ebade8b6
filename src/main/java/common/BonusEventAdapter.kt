package common

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The bonus's events as a row of marks (the active bonus tile's list), written from its caller:
 * one mark for each event of the bonus, the first ones done filled in.
 */
class BonusEventAdapter(private val context: Context) : RecyclerView.Adapter<BonusEventAdapter.EventHolder>() {
    private var eventCount = 0
    private var completedCount = 0

    fun setEventCounts(eventCount: Int, completedCount: Int) {
        this.eventCount = eventCount
        this.completedCount = completedCount
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = eventCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventHolder {
        val size = (16 * context.resources.displayMetrics.density).toInt()
        val mark = View(context)
        mark.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { marginEnd = size / 2 }
        return EventHolder(mark)
    }

    override fun onBindViewHolder(holder: EventHolder, position: Int) {
        holder.itemView.setBackgroundColor(if (position < completedCount) DONE else OPEN)
    }

    class EventHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        val DONE = Color.parseColor("#FF2E7D32")
        val OPEN = Color.parseColor("#FFBDBDBD")
    }
}
