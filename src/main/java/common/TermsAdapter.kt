package common

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The redemption terms tile's rows: one text line each (the header, then the terms body's lines). Written from its caller. */
class TermsAdapter(private val items: List<String>) : RecyclerView.Adapter<TermsAdapter.LineHolder>() {
    class LineHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LineHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        holder.textView.text = items[position]
    }

    override fun getItemCount() = items.size
}
