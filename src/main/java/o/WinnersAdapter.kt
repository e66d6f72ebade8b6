package o

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The App Battle winners tab's rows: the tab gives the winners with updateItems and hears a tapped
 * row's battle through the listener. No file holds the winner row (its layout and binding), so
 * making a row stops here.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the winners tab's row (its layout and binding) is held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
