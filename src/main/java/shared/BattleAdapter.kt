package shared

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import o.BattleSeriesEntry as BattleItem

/**
 * The more points screen's pager of battles: written from its caller (MorePointsFragment). One page
 * a battle, showing its series title and reward points; tapping the page selects the battle, its
 * button asks for the refresh. The screen passes the "app_battle" feature state and null as the
 * last argument.
 */
class BattleAdapter(
    context: Context,
    private val status: String,
    private val refreshListener: BattleCard.Listener,
    private val selectionListener: SelectionListener,
    private val extra: Any?
) : RecyclerView.Adapter<BattleAdapter.Holder>() {
    private val inflater = LayoutInflater.from(context)
    private val items = ArrayList<BattleItem>()

    fun submit(list: List<BattleItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(inflater.inflate(R.layout.element_more_points_battle, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val battle = items[position]
        holder.title.text = battle.series?.title
        holder.points.text = (battle.rewardPoints ?: battle.series?.rewardPoints)?.toString()
        holder.itemView.setOnClickListener { selectionListener.onResult(battle) }
        holder.refresh.setOnClickListener { refreshListener.onRefresh() }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.more_points_battle_title)!!
        val points: TextView = view.findViewById<TextView>(R.id.more_points_battle_points)!!
        val refresh: View = view.findViewById<View>(R.id.more_points_battle_refresh)!!
    }
}
