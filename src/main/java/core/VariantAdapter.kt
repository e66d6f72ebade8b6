package core

import account.EarnPointsConfig
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.lr_android.ui.rooms.VariantClickListener

/**
 * The prize selection screen's list of a prize's values (its variants); a tap hands the row's
 * position to the listener. No layout of the app shows a variant row, so a row is the platform's
 * one-line list item with the variant's name.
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
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(android.R.id.text1)?.text = items[position].name
        holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition) }
    }
}
