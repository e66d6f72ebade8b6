package common

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.Prize
import com.brisania.rewarded_play.R

/**
 * The prizes a player can redeem, one row each with the prize's name; the row at the selected
 * position stands out, and a tap selects that row and tells the listener the prize's id.
 */
class RedemptionAdapter(
    private val context: Context,
    private var selectedPosition: Int,
    private val listener: OnPrizeSelectedListener
) : RecyclerView.Adapter<RedemptionAdapter.PrizeViewHolder>() {

    class PrizeViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    private val items = ArrayList<Prize>()

    fun setItems(prizes: List<Prize>) {
        items.clear()
        items.addAll(prizes)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder =
        PrizeViewHolder(TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(32, 32, 32, 32)
        })

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        val prize = items[position]
        holder.view.text = prize.name ?: prize.title
        holder.view.setBackgroundResource(if (position == selectedPosition) R.color.redemption_prize_selected else R.color.redemption_prize)
        holder.view.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            prize.id?.let { listener.onPrizeSelected(it) }
        }
    }

    override fun getItemCount(): Int = items.size
}
