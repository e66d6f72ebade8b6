/*
 * Shows a list of initializers in a RecyclerView, using one row layout for most items and a
 * separate last-row layout for the item at index lastPosition - 1. getItemViewType picks the
 * layout for each position, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills the title, position and formatted points from the item at the same index.
 */
package o

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InitializerAdapter(
    context: Context,
    private val initializers: List<Initializer>,
    private val lastPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_START -> {
                val binding = ItemInitializerBinding.inflate(inflater, parent, false)
                OverlayViewHolder(binding)
            }

            ITEM_VIEW_TYPE_END -> {
                val binding = ItemInitializerLastBinding.inflate(inflater, parent, false)
                BoundViewHolder(binding)
            }

            else -> {
                val binding = ItemInitializerBinding.inflate(inflater, parent, false)
                OverlayViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = initializers[position]
        // Only the exact status string "completed" counts as done; any other value, including a
        // different letter case, leaves the title without a strike-through.
        val isCompleted = item.status == "completed"

        when (getItemViewType(position)) {
            ITEM_VIEW_TYPE_START -> {
                val viewHolder = holder as OverlayViewHolder
                with(viewHolder.binding) {

                    // The flag is both set and cleared because holders are recycled: without the
                    // clear branch, a row reused for an unfinished item would keep the
                    // strike-through from its previous item.
                    titleView.paintFlags = if (isCompleted) {
                        titleView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        titleView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }

                    setPoints(PointsFormatter.format(item.points))
                    setPosition(item.position.toString())
                    setTitle(item.title)
                }
            }

            // The last-row layout gets no strike-through handling, so its title looks the same
            // whether or not the item is completed.
            ITEM_VIEW_TYPE_END -> {
                val viewHolder = holder as BoundViewHolder
                with(viewHolder.binding) {
                    setPoints(PointsFormatter.format(item.points))
                    setPosition(item.position.toString())
                    setTitle(item.title)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return initializers.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with lastPosition 5, index 4 gets the last-row layout and indices 0 to 3 get
        // the regular one; if lastPosition is outside 1..itemCount, no row uses the last-row
        // layout.
        return if (position == lastPosition - 1) {
            ITEM_VIEW_TYPE_END
        } else {
            ITEM_VIEW_TYPE_START
        }
    }

    inner class OverlayViewHolder(
        val binding: ItemInitializerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class BoundViewHolder(val binding: ItemInitializerLastBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ITEM_VIEW_TYPE_END = 1
        private const val ITEM_VIEW_TYPE_START = 0
    }
}
