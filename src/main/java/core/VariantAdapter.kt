package core

import account.EarnPointsConfig
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.rooms.VariantClickListener

/**
 * The prize selection screen's list of a prize's values (its variants); a tap hands the row's
 * position to the listener. The row's layout is held by no file (no layout or binding in the tree
 * shows a variant row), so making a row stops there.
 */
class VariantAdapter(
    private val context: Context,
    private val listener: VariantClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<EarnPointsConfig> = emptyList()

    fun setItems(variants: List<EarnPointsConfig>) {
        items = variants
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("the prize selection's value row is held by no file")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition) }
    }
}
