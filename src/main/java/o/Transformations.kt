/*
 * Shows earned-reward rows in a RecyclerView from a plain list that update replaces wholesale,
 * followed by a full notifyDataSetChanged. Each holder is bound to the shared model once, when it
 * is created. onBindViewHolder then binds the row, a title, an enabled flag, a filtered label and
 * a description that embeds the row's creation date in long date-time form.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import java.time.ZonedDateTime

class Transformations(private val context: Context, private val model: RedemptionModel) :
    RecyclerView.Adapter<Transformations.EarnedRewardViewHolder>() {

    inner class EarnedRewardViewHolder(val binding: ElementEarnedRewardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * This is the adapter's own list of rows; update clears and refills it, so later adds or
     * removes on the caller's list don't reach the adapter.
     */
    private val items = ArrayList<TwoStatePreference>()
    private var filterText: String = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EarnedRewardViewHolder {
        val binding: ElementEarnedRewardItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.element_earned_reward_item,
            parent,
            false
        )
        binding.bind(model)
        return EarnedRewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EarnedRewardViewHolder, position: Int) {
        val redemption = items[position]
        val binding = holder.binding

        binding.let {
            it.bind(redemption)
            RedemptionFormatter.toDeepLink(redemption).let { title ->
                it.setTitle(title)
            }

            // Only the exact prize type "Giftcard" enables the row; any other value, including
            // null, leaves it disabled.
            it.enabled = redemption.prizeType == "Giftcard"

            it.label = RedemptionConfirmTileFragment.applyFilter(
                context,
                redemption,
                filterText
            )
            val description = buildDescription(redemption)
            it.description = description
        }
    }

    fun update(redemptions: List<TwoStatePreference>, filter: String?) {
        items.clear()
        items.addAll(redemptions)
        // Every row is rebound, since no per-item diff is computed here.
        notifyDataSetChanged()
        this.filterText = filter ?: ""
    }

    private fun buildDescription(redemption: TwoStatePreference): String {
        // Falls back to the current time when the creation date is missing or can't be parsed
        val date = redemption.createdAt?.let {
            val iso = DateFormats.instance.isoFormatter()
            DateFormatting.parseLocalDate(it, iso)
        } ?: ZonedDateTime.now()
        // The date, whether parsed or the current time, is formatted with the long date-time
        // pattern and inserted into the earned_redemption_item_message string.
        val value = DateFormatting.formatDateTime(
            date,
            DateFormats.instance.formatDateTimeLong()
        )
        return context.getString(R.string.earned_redemption_item_message, value)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
