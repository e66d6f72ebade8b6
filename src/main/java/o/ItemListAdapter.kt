/*
 * Shows a list of reward entries in a RecyclerView, one ItemBinding row per entry. New entries
 * arrive through update(), which records a timestamp shared by all rows and hands the list to
 * ItemStore. The store is built with this adapter as its ListUpdateCallback, whose range callbacks
 * become the matching notify calls. Both buttons on a row pass the tapped entry to the listener's
 * onBattleClick.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import java.util.Date
import o.BattleClickListener as ResultListener
import o.BattleSeriesEntry as RewardItem

class ItemListAdapter(
    private val context: Context,
    private val showDetails: Boolean,
    private val listener: ResultListener
) : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>(), ListUpdateCallback{
    private val inflater : LayoutInflater
    private val itemStore = ItemStore(this)
    private var lastUpdated : Date? = null

    init {
        this.inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bind(holder.binding, itemStore.get(position))
    }

    private fun bind(binding: ItemBinding, item: RewardItem) {
        binding.title = context.getString(R.string.join)
        // Every row shows the same date, the one given to the latest update(); with none, the row
        // gets 0.
        binding.date = lastUpdated?.time ?: 0
        binding.iconVisible = true
        binding.isEnabled = true
        binding.points = PointsFormatter.format(item.rewardPoints)
        // An entry without a series gets an empty subtitle rather than null.
        binding.subtitle = item.series?.title ?: ""
        binding.icon = IconResolver.resolve(item.series, "icon")
        binding.showDetails = showsDetails()
        binding.openButton.setOnClickListener {
            openItem(this, item, it)
        }
        binding.detailsButton.setOnClickListener {
            onItemTapped(this, item, it)
        }
    }

    private fun showsDetails() : Boolean {
        return showDetails
    }

    fun update(items : List<RewardItem>, date : Date? = null) {
        // This is overwritten on every call, so calling update without a date clears any earlier
        // one.
        lastUpdated = date
        itemStore.submit(items)
    }

    override fun getItemCount(): Int {
        return itemStore.count()
    }


    inner class ItemViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onInserted(position: Int, count: Int) {
        notifyItemRangeInserted(position, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        // The payload is dropped, so changed rows are rebound in full.
        notifyItemRangeChanged(position, count)
    }

    companion object {
        private fun openItem(adapter: ItemListAdapter, item: RewardItem, v: View) {
            adapter.listener.onBattleClick(item)
        }
        /**
         * The details button behaves the same as the open button: both hand the entry to
         * onBattleClick.
         */
        private fun onItemTapped(adapter: ItemListAdapter, item: RewardItem, v: View) {
           adapter.listener.onBattleClick(item)
        }
    }
}
