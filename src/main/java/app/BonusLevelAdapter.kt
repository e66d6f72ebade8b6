/*
 * Adapts a fixed list of bonus items to RecyclerView rows, with the framework callbacks handing
 * off to the public createItemViewHolder and bindItem. Each bound row gets a dollar amount pulled
 * from the item's title, the base points drawn struck through, and base and total values. Errors
 * from matching or formatting are sent to ErrorReporter and replaced with "$" or empty text, so a
 * bad item still binds instead of crashing the list.
 */
package app

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.ErrorReporter
import o.BonusPoints as PointsItem
import o.NumberFormatter as PointsFormatter

class BonusLevelAdapter(context: Context, private val items: List<PointsItem>) : RecyclerView.Adapter<BonusLevelAdapter.ItemViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int = items.size

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Passing false leaves attaching the row to RecyclerView, which adds and removes views
        // itself.
        val binding: RowBinding = RowBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            bonusText = bonusMultiplier(item)
            basePoints.text = formatBasePoints(item)
        }
        // baseValue and totalValue hold amounts only when both are present, else empty; e.g. 100 and 50
        // show the formatted 150.
        if (item.basePoints != null && item.additionalPoints != null) {
            holder.binding.baseValue = PointsFormatter.format(item.basePoints)
            holder.binding.totalValue = PointsFormatter.format(item.basePoints + item.additionalPoints)
        } else {
            holder.binding.baseValue = ""
            holder.binding.totalValue = ""
        }
    }

    // Extracts the dollar amount from the bonus title, "$" when there is none
    private fun bonusMultiplier(level: PointsItem?): String {
        return try {
            // The first match wins, e.g. "Get $5 extra" yields "$5", and "Earn $12.50 now" yields
            // "$12.50"; a null item or title searches "" and falls back to "$".
            Regex("(\\$[0-9]+(.[0-9]+)?)").find(level?.bonusTitle ?: "")?.value ?: "$"
        } catch (ex: Exception) {
            ErrorReporter.report(
                this,
                ex,
                "Failed to match bonus level title text",
                mapOf("level" to level.toString())
            )
            "$"
        }
    }

    private fun formatBasePoints(level: PointsItem?): SpannableString {
        return if (level != null) {
            try {
                // When basePoints is null the !! throws, which is reported and turns into empty
                // text below; the span runs from 0 to length so the whole number is crossed out.
                SpannableString(PointsFormatter.format(level.basePoints!!))
                    .apply { setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            } catch (ex: Exception) {
                ErrorReporter.report(
                    this,
                    ex,
                    "Failed to format base points",
                    mapOf("level" to level.toString())
                )
                SpannableString("")
            }
        } else {
            SpannableString("")
        }
    }

    /**
     * The binding stays public so that bindItem can set the row's fields directly.
     */
    inner class ItemViewHolder(val binding: RowBinding) : RecyclerView.ViewHolder(binding.root)
}
