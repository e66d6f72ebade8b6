package common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

/**
 * A list of choices, one row each; the selected one is marked, and a tap selects a row and hands
 * its choice to the callback. A choice shows its string resource named choice_<choice>, or the
 * choice itself where there is none.
 */
class ChoiceAdapter(
    private val context: Context,
    private val onSelected: ((String) -> Unit)?
) : RecyclerView.Adapter<ChoiceAdapter.ChoiceViewHolder>() {

    val items = ArrayList<String>()

    var selected: String? = null

    class ChoiceViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder =
        ChoiceViewHolder(
            LayoutInflater.from(context).inflate(R.layout.element_choice, parent, false) as TextView
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val choice = items[position]
        val labelId = context.resources.getIdentifier("choice_$choice", "string", context.packageName)
        holder.label.text = if (labelId != 0) context.getString(labelId) else choice
        holder.label.isSelected = choice == selected
        holder.label.setOnClickListener {
            selected = choice
            notifyDataSetChanged()
            onSelected?.invoke(choice)
        }
    }
}
