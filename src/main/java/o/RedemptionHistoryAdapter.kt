/*
 * Shows redemption rows in a RecyclerView and keeps the rows in a RedemptionListDiffer that
 * receives this adapter as its DimensionListener. Data enters through update or updateItems. The
 * differ's callbacks come back through the listener methods and become RecyclerView range
 * notifications, and onBindViewHolder reads each row from the differ and fills its binding.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.UsedRewardsRowGaps as DateReformatter
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.UsedRewardsRowGaps as RedemptionConfirmTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.UsedRewardsRowGaps as RedemptionFormatter

class RedemptionHistoryAdapter(
    private val context: Context,
    private val model: RedemptionModel
) :
    RecyclerView.Adapter<RedemptionHistoryAdapter.ItemViewHolder>(),
    DimensionListener {

    private val differ = RedemptionListDiffer(this)

    inner class ItemViewHolder(val binding: RedemptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Passed to applyFilter for every bound row; a null filter given to update is stored as an
     * empty string.
     */
    private var filterText: String = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding: RedemptionItemBinding =
            RedemptionItemBinding.inflate(
                inflater, parent, false
            )

        // The model is set once, when a holder is created, so recycled holders keep it and
        // onBindViewHolder sets only the per-row fields.
        binding.itemModel = model
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val stick = differ.getItem(position)
        val binding = holder.binding

        binding.let {
            it.switchItem = stick
            RedemptionFormatter.toDeepLink(stick).let { title ->
                it.title = title
            }

            it.descriptionText = RedemptionConfirmTileFragment.applyFilter(
                context,
                stick,
                filterText
            )

            // This is an exact, case-sensitive match: only the status "cancelled" marks the row as
            // cancelled.
            it.cancelled = stick.status == "cancelled"
            it.dateText = context.getString(
                R.string.earned_date_formatted,
                DateReformatter.reformatDate(stick.createdAt)
            )
        }
    }

    fun update(sticks: List<TwoStatePreference>, filter: String?) {
        differ.submitList(sticks)
        this.filterText = filter ?: ""
    }

    fun updateItems(newList: List<TwoStatePreference>) {
        differ.replaceList(newList)
    }

    override fun getItemCount(): Int {
        // The count comes from the differ, so it stays in step with the rows that getItem returns
        // in onBindViewHolder.
        return differ.size()
    }

    override fun onInserted(position: Int, count: Int) {
        notifyItemRangeInserted(position, count)
    }

    override fun onScroll(position: Int, count: Int) {
        // This callback is passed on as the removal of count rows starting at position.
        notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(position: Int, count: Int) {
        notifyItemRangeChanged(position, count)
    }
}
