/*
 * Feeds a list of item models to a RecyclerView by inflating one binding per holder and setting
 * each row's model by adapter position.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(private var items: List<ItemModel>) : RecyclerView.Adapter<ItemAdapter.ItemHolder>() {

    /**
     * RecyclerView supplies the view type as the second argument, and it is ignored, so every row
     * uses one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ItemHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.setItem(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ItemHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
}
