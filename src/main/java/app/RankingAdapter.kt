/*
 * Shows a ranked list whose rows use one of two bindings: the first headerCount rows use the
 * battle binding, the rest the recent-points binding. updateCounts only stores the row and header
 * counts and sends no change notification. Each bind labels the row with its 1-based rank and, on
 * every row except the first, switches on a flag: the enabled flag on points rows and the step on
 * battle rows.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RankingAdapter(context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var totalCount = 0
    private var headerCount = 0
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> RecentPointsViewHolder(RecentPointsHistoryFragment.inflate(inflater, parent, false))
            1 -> AppBattleViewHolder(AppBattleHomeFragment.inflate(inflater, parent, false))
            else -> RecentPointsViewHolder(RecentPointsHistoryFragment.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindLabel(holder, position)
        // Passing position > 0 keeps the flag or step hidden on the top row only.
        bindFlag(holder, position > 0, position)
    }

    private fun bindLabel(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Position 0 is labelled "1", position 4 is labelled "5".
            0 -> (holder as RecentPointsViewHolder).fragment.setLabelText((position + 1).toString())
            1 -> (holder as AppBattleViewHolder).fragment.setLabelText((position + 1).toString())
        }
    }

    private fun bindFlag(holder: RecyclerView.ViewHolder, visible: Boolean, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as RecentPointsViewHolder).fragment.setEnabledFlag(visible)
            1 -> (holder as AppBattleViewHolder).fragment.setStepVisible(visible)
        }
    }

    // The first headerCount rows use the battle layout, the rest the points layout.
    override fun getItemViewType(position: Int): Int {
        return if (position < headerCount) 1 else 0
    }

    override fun getItemCount(): Int = totalCount

    /**
     * For example, updateCounts(10, 2) gives 10 rows, where rows 0 and 1 use the battle binding
     * and rows 2 to 9 use the points binding; a header count of 0 makes every row a points row.
     */
    fun updateCounts(count: Int, header: Int) {
        this.totalCount = count
        this.headerCount = header
    }

    inner class RecentPointsViewHolder(val fragment: RecentPointsHistoryFragment) :
            RecyclerView.ViewHolder(fragment.root)

    inner class AppBattleViewHolder(val fragment: AppBattleHomeFragment) :
            RecyclerView.ViewHolder(fragment.root)

    companion object
}
