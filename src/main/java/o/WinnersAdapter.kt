package o

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.rooms.TwoLineHolder

/**
 * The App Battle winners tab's rows: the tab gives the winners with updateItems and hears a tapped
 * row's battle through the listener. A row shows the winner's name and winning points, and the
 * battle's series title when showBattle is set.
 */
class WinnersAdapter(
    private val context: Context,
    private val source: String,
    private val showBattle: Boolean,
    private val listener: BattleSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Winner> = emptyList()

    fun updateItems(items: List<Winner>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = TwoLineHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val winner = items[position]
        (holder as TwoLineHolder).first.text = winner.player?.name.orEmpty()
        holder.second.text = listOfNotNull(
            winner.battle?.series?.title?.takeIf { showBattle },
            winner.winnerPoints ?: NumberFormatter.format(winner.highScore ?: 0)
        ).joinToString(" · ")
        holder.itemView.setOnClickListener { listener.onResult(winner.battle) }
    }
}
