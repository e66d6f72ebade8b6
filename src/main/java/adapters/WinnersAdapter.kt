package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import winners.Winner

/**
 * The recent winners tile's rows: one row of the given layout a winner, given with setItems. No
 * file holds what a row shows of its winner, so binding a row stops there.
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

    override fun onBindViewHolder(holder: WinnerHolder, position: Int): Unit =
        throw IllegalStateException("what a recent winner's row shows is held by no file")
}
