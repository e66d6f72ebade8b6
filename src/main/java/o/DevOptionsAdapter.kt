/*
 * RecyclerView adapter that lists a fixed list of OptionItem entries, each inflated from the
 * dev_options_menu_item layout. viewType is ignored, so every row uses the same holder type.
 * Binding copies an item's text and id into the row binding, along with the single callback given
 * at construction.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

class DevOptionsAdapter(
    context: Context,
    private val options: List<OptionItem>,
    private val callback: DeepLinkCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once from the constructor context and reused for every row.
     */
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createOptionViewHolder is the only source of holders.
        this.bind(holder as OptionViewHolder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = this.createOptionViewHolder(parent, viewType)

    fun createOptionViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionViewHolder {
        val binding = DataBindingUtil.inflate<OptionItemBinding>(
            inflater,
            R.layout.dev_options_menu_item,
            parent,
            false
        )
        return OptionViewHolder(binding)
    }

    fun bind(
        holder: OptionViewHolder,
        position: Int
    ) {
        val item = options[position]
        holder.binding.text = item.text
        holder.binding.id = item.id
        // Every row gets the same callback instance, next to its own id.
        holder.binding.callback = callback
    }

    inner class OptionViewHolder(val binding: OptionItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
