/*
 * Binds a fixed list of dev menu entries to data-bound rows. Each row receives its entry's label
 * and option key, plus the click listener as its view model, so the row layout wires the tap
 * rather than this adapter.
 */
package shared

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R
import model.DevMenuItem
import o.MenuLineBinding
import o.OnItemClickListener

/**
 * The dev list dialog's rows: one dev_options_menu_item per menu entry; a click hands the entry's
 * option key to the listener.
 */
class DevListAdapter(context: Context, private val items: List<DevMenuItem>, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<DevListAdapter.ItemViewHolder>() {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class ItemViewHolder(val itemBinding: MenuLineBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding: MenuLineBinding = DataBindingUtil.inflate(inflater, R.layout.dev_options_menu_item, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.itemBinding.setLabel(item.label)
        holder.itemBinding.setOptionKey(item.optionKey)
        holder.itemBinding.setViewModel(listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
