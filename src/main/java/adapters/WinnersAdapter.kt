package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import winners.Winner

/**
 * The recent winners tile's rows: one row of the given layout a winner, given with setItems; a row
 * shows the winner's name and winning points.
 */
class WinnersAdapter(
    private val context: Context,
    private val layoutId: Int
) : RecyclerView.Adapter<WinnersAdapter.WinnerHolder>() {
    private var items: List<Winner> = emptyList()

    class WinnerHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(winners: ArrayList<Winner>) {
        items = winners
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WinnerHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: WinnerHolder, position: Int) {
        val winner = items[position]
        holder.itemView.findViewById<TextView>(R.id.winner_text)?.text =
            listOfNotNull(winner.player?.name, winner.winnerPoints).joinToString(" · ")
    }
}
