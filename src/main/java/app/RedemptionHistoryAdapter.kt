/*
 * Binds redemption records kept by an ItemListDiffer into a RecyclerView. The differ owns the list
 * and reports changes through the DimensionListener callbacks, which this adapter turns into the
 * matching notify calls. The item count and each bound row are read from the differ. Callers feed
 * data through submitList or updateItem, and the two-argument submitList also stores a filter
 * string used when labelling each row's status.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.EarnedRewardsGaps as RedemptionConfirmTileFragment
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.EarnedRewardsGaps as RedemptionStatusMapper
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RedemptionArchiveListener as RedemptionItemListener
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.RedemptionSelectListener as RedemptionItemHandler
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.UsedRewardsRowGaps
import com.brisania.lr_android.ui.rooms.tiles.rewards.tiles.updateItem
import o.DimensionListener
import o.RedemptionListDiffer as ItemListDiffer
import o.TwoStatePreference as RedemptionRecord

class RedemptionHistoryAdapter(
    private val context: Context,
    private val sdk: RedemptionItemHandler,
    private val listener: RedemptionItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DimensionListener {

    private val differ = ItemListDiffer(this)
    private val inflater = LayoutInflater.from(context)
    private var currentFilter: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // sdk and listener are the same for every row, so they are set once when the binding is
        // created rather than on each bind.
        val binding = RedemptionItemBinding.inflate(inflater, parent, false)
        binding.sdk = sdk
        binding.listener = listener
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemHolder
        val content = differ.getItem(position)
        val binding = holder.binding

        binding.titleView = content

        // A row is enabled only once its record has a fulfilledAt value.
        binding.enabled = content.fulfilledAt != null

        binding.status = RedemptionStatusMapper.describe(content)
        binding.statusText = RedemptionConfirmTileFragment.statusLabel(context, content, currentFilter)
        binding.dateText = context.getString(R.string.earned_date_formatted_with_commas, UsedRewardsRowGaps.reformatDate(content.createdAt))
    }

    override fun getItemCount(): Int {
        return differ.size()
    }

    override fun onInserted(position: Int, count: Int) {
        notifyItemRangeInserted(position, count)
    }

    /**
     * This callback reports removed ranges, so it maps to notifyItemRangeRemoved.
     */
    override fun onScroll(position: Int, count: Int) {
        notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(from: Int, to: Int) {
        notifyItemMoved(from, to)
    }

    override fun onChanged(position: Int, count: Int) {
        notifyItemRangeChanged(position, count)
    }

    /**
     * Replaces the list through replaceList and then records the filter. The one-argument overload
     * uses submitList and keeps whatever filter was last stored.
     */
    fun submitList(items: List<RedemptionRecord>, filter: String) {
        differ.replaceList(items)
        currentFilter = filter
    }

    fun submitList(items: List<RedemptionRecord>) {
        differ.submitList(items)
    }

    fun updateItem(item: RedemptionRecord, position: Int) {
        differ.updateItem(item, position)
    }

    /**
     * Gives the differ's current size, the same value getItemCount returns.
     */
    fun itemCount(): Int {
        return differ.size()
    }

    inner class ItemHolder(val binding: RedemptionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
