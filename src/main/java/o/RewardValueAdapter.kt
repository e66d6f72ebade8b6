/*
 * Lists RewardItem rows in a RecyclerView where only one row can be selected at a time. Every row
 * binding gets the adapter itself as its RewardSelectionListener. A tap calls onRewardSelected,
 * which stores the position, rebinds all rows so onBindViewHolder marks only that one selected,
 * and reports the position to the callback. setItems swaps the whole list but leaves
 * selectedPosition alone, so an old index can still point past a shorter new list until the next
 * tap.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

internal class RewardValueAdapter(
    private val context: Context,
    private val listener: RewardSelectionCallback
) : androidx.recyclerview.widget.RecyclerView.Adapter<RewardValueAdapter.RewardViewHolder>(), RewardSelectionListener {
    private val items = ArrayList<RewardItem>()
    /**
     * -1 means no row is selected, because no bound position ever equals it.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val inflated: ViewDataBinding = DataBindingInflater.inflate(
            LayoutInflater.from(parent.context),
            com.brisania.rewarded_play.R.layout.element_reward_value,
            parent,
            false
        )
        // This cast assumes the layout's generated binding is ElementRewardValueBinding; any other
        // binding throws ClassCastException here.
        val binding = inflated as ElementRewardValueBinding

        binding.setListener(this)
        return RewardViewHolder(binding)
    }

    override fun onBindViewHolder(rewardViewHolder: RewardViewHolder, position: Int) {
        val item = items[position]
        rewardViewHolder.binding.setPosition(position)
        rewardViewHolder.binding.valueView.isSelected = position == selectedPosition
        rewardViewHolder.binding.setValueText(
            context.getString(
                com.brisania.rewarded_play.R.string.currency_with_number_formatted,
                CurrencyFormatter.format(item.country),
                PriceFormatter.format(item.price)
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<RewardItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onRewardSelected(id: String, position: Int) {
        selectedPosition = position
        // All rows are rebound because the previously selected position is not kept, so the old
        // highlight must be cleared by a full pass.
        notifyItemRangeChanged(0, this.items.size)
        listener.onPositionChanged(position)
    }

    internal inner class RewardViewHolder(val binding: ElementRewardValueBinding) : RecyclerView.ViewHolder(binding.root)
}
