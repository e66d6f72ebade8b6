/*
 * Shows a fixed list of ForkMenuItem in a RecyclerView. Each row is a ForkMenuItemBinding inflated
 * from R.layout.fork_menu_item and filled with the item's text, id and optional colour, plus the
 * one shared click listener. onCreateViewHolder and onBindViewHolder hand off to
 * createItemViewHolder and bindItem, and viewType is ignored.
 */
package o

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

class ForkMenuAdapter(context: Context, private val items: List<ForkMenuItem>, private val deepLinkListener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class ItemViewHolder(private val itemBinding: ForkMenuItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val itemView: ForkMenuItemBinding
            get() = itemBinding
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createItemViewHolder is this adapter's only source of holders.
        bindItem(holder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ForkMenuItemBinding = DataBindingUtil.inflate(inflater, R.layout.fork_menu_item, parent, false)
        return ItemViewHolder(binding)
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        val permission = items[position]
        holder.itemView.setFirstText(permission.text)
        holder.itemView.setItemId(permission.id)
        holder.itemView.setListener(deepLinkListener)
        // Colour is applied only for a non-null, non-empty string; Color.parseColor throws
        // IllegalArgumentException on a format it cannot read.
        if (permission.color?.isNotEmpty() == true) holder.itemView.setColor(
            Color.parseColor(permission.color)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
