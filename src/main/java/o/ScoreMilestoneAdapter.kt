/*
 * Shows ScoreMilestone rows in a RecyclerView. setItems copies the given list into the adapter's
 * own list and redraws everything. RecyclerView then creates rows through createRow and fills them
 * through bindRow, which puts the formatted points in the label and the formatted score inside the
 * reach_x_pts string.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

class ScoreMilestoneAdapter(private val context: Context) : RecyclerView.Adapter<ScoreMilestoneAdapter.RowHolder>() {
    private val items = arrayListOf<ScoreMilestone>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        return this.createRow(parent, viewType)
    }

    fun createRow(parent: ViewGroup, viewType: Int): RowHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        return RowHolder(ItemScoreMilestoneBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        this.bindRow(holder, position)
    }

    fun bindRow(holder: RowHolder, position: Int) {
        val binding = holder.binding
        // A null points or score value is passed to PointsFormatter as null.
        val item = items[position]
        binding.setLabel(PointsFormatter.format(item.points?.parsePoints()))
        binding.setTarget(context.getString(R.string.reach_x_pts, PointsFormatter.format(item.score?.parsePoints())))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class RowHolder(rowBinding: ItemScoreMilestoneBinding) : RecyclerView.ViewHolder(rowBinding.root) {
        val binding = rowBinding
    }

    fun setItems(items: List<ScoreMilestone>) {
        this.items.clear()
        this.items.addAll(items)
        // Without this call the RecyclerView would keep showing the old rows; the call rebinds
        // every visible row.
        this.notifyDataSetChanged()
    }
}
