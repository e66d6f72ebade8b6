/*
 * Shows a fixed list of completed recruits, one row per item. Each view holder looks up its three
 * text views once, when it is created. onBindViewHolder then fills them from the recruit at the
 * row's position.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import recruit.RecruitRewardItem

/**
 * The wins tile's list: one row a completed recruit as RecruitViewModel.getCompletedRecruitItems
 * gives it (name, completion date, reward).
 */
class CompletedRecruitsAdapter(
    private val context: Context,
    private val recruits: List<RecruitRewardItem>
) : RecyclerView.Adapter<CompletedRecruitsAdapter.ConversionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversionViewHolder {
        // The parent is passed only for its layout params; the RecyclerView attaches the row
        // itself.
        return ConversionViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.element_conversion, parent, false))
    }

    override fun onBindViewHolder(holder: ConversionViewHolder, position: Int) {
        val item = recruits[position]
        val name = item.name
        // A null or empty name shows R.string.unknown instead, so the row is not left blank.
        holder.nameText.text = if (!name.isNullOrEmpty()) name else context.getText(R.string.unknown)
        holder.dateText.text = item.completedDate
        holder.rewardText.text = NumberFormatter.format(item.reward)
    }

    override fun getItemCount(): Int {
        return recruits.size
    }

    class ConversionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws IllegalArgumentException if the layout lacks this id, so a
         * renamed id fails as soon as a holder is built.
         */
        val nameText: TextView = view.requireViewById<TextView>(R.id.name_conversion_element)
        val dateText: TextView = view.requireViewById<TextView>(R.id.date_conversion_element)
        val rewardText: TextView = view.requireViewById<TextView>(R.id.reward_conversion_element)
    }
}
