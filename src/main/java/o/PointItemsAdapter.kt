/*
 * Shows a list of PointItem entries in a RecyclerView, one ItemBinding row per entry. Binding
 * fills the row title from a string resource with a default name, the item name and a completion
 * phrase, and formats the earned points with PointsFormatter.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import java.util.Locale

class PointItemsAdapter (private val c: Context, private var pointItems: List<PointItem> ): RecyclerView.Adapter<PointItemsAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = pointItems.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = pointItems[position]
        holder.binding.run {
            // A null completedAt gives " recently"; otherwise the time goes on a new line after
            // "on".
            val completedDtm = if (item.completedAt != null) "on \n${item.completedAt}"  else " recently"
            // Lowercases only the first character, so "Coffee" becomes "coffee"; a null name shows
            // as "Unknown".
            val name = item.name?.replaceFirstChar { it.lowercase(Locale.getDefault()) } ?: "Unknown"
            title.text = c.formatString(R.string.received_gift_card_enjoy,
                c.defaultName(),
                name,
                completedDtm

            )
            points.text = PointsFormatter.format(item.earnedPoints)
        }
    }

    private fun Context.defaultName(): String = getString(R.string.recruit_name_default_color)

    class Holder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

}
