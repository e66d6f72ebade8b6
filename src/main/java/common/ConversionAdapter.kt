package common

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The single-tap details dialog's list of the package names the Ignite service supports, one row a
 * name. Written from its caller (SingleTapDetailsDialogFragment).
 */
class ConversionAdapter(private val context: Context) : RecyclerView.Adapter<ConversionAdapter.NameViewHolder>() {
    class NameViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val items = ArrayList<String>()

    fun setItems(names: List<String>) {
        items.clear()
        items.addAll(names)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameViewHolder = NameViewHolder(TextView(context))

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        holder.text.text = items[position]
    }

    override fun getItemCount(): Int = items.size
}
