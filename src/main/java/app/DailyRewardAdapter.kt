/*
 * Shows a five-day reward row in which each day's amount is multiplier times the day number.
 * getItemViewType sorts positions relative to selectedPosition into past, selected and upcoming,
 * and onCreateViewHolder picks the matching layout and holder class. onBindViewHolder casts the
 * holder back to that class, so the two methods must agree on the type numbers.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

class DailyRewardAdapter(
    private val context: Context,
    private val selectedPosition: Int,
    private val multiplier: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    private val inflater = LayoutInflater.from(context)

    companion object IGNORE_SELECTED_INDEX

    // View types: 1 = upcoming day, 2 = selected day, 3 = day before the selected one
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> {
                val binding = DayItemBinding
                    .inflate(inflater, parent, false)
                DefaultHolder(binding)
            }

            3 -> {
                val binding = PastDayItemBinding
                    .inflate(inflater, parent, false)
                BeforeHolder(binding)
            } 

            2 -> {
                val binding = CurrentDayItemBinding.inflate(inflater, parent, false)
                SelectedHolder(binding)
            }

            else -> {
                val binding = DayItemBinding.inflate(inflater, parent, false)
                DefaultHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                bindDefault(holder, position)
            }

            3 -> {
                holder as BeforeHolder
                val binding = holder.binding
                // Days are numbered from 1, so with multiplier 10 position 1 shows day 2 with an
                // amount of 20.
                val day = position + 1
                // Only positions before selectedPosition reach this branch, so checked is set true
                // here.
                binding.checked = position < selectedPosition

                binding.label = context.getString(R.string.day_x_formatted, day)
                binding.subtitle = context.getString(
                    R.string.plus_with_number_string_formatted,
                    AmountFormatter.formatAmount(multiplier.times(day))
                )
            }

            2 -> {
                holder as SelectedHolder
                val binding = holder.binding
                val day = position + 1
                binding.label = context.getString(R.string.day_x_formatted, day)
                // The selected day shows its amount as the title, not through the subtitle string
                // used for the other days.
                binding.title = AmountFormatter.formatAmount(multiplier.times(day))
            }

            else -> {
                bindDefault(holder, position)
            }
        }
    }

    private fun bindDefault(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DefaultHolder
        val binding = holder.binding
        val day = position + 1
        // Type 1 rows sit after selectedPosition, so flag is false for them.
        binding.flag = position < selectedPosition
        binding.label = context.getString(R.string.day_x_formatted, day)
        binding.subtitle = AmountFormatter.formatAmount(multiplier.times(day))
    }

    /**
     * With selectedPosition 2, positions 0 and 1 are type 3, position 2 is type 2, and positions 3
     * and 4 are type 1. A selectedPosition outside 0 to 4 makes every row past or every row
     * upcoming.
     */
    override fun getItemViewType(position: Int): Int {
        return if (selectedPosition == position) {
            2
        } else if (position < selectedPosition) {
            3
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed at five whatever selectedPosition holds.
        return 5
    }

    inner class DefaultHolder(val binding: DayItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class BeforeHolder(val binding: PastDayItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SelectedHolder(val binding: CurrentDayItemBinding) : RecyclerView.ViewHolder(binding.root)
}
